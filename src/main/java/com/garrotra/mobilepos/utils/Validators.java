package com.garrotra.mobilepos.utils;

/**
 * Checks on text typed or received.
 */
public class Validators {
    /**
     * True for null, "", text of spaces only, and the text "null" that a stringified null leaves.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null");
    }
}
