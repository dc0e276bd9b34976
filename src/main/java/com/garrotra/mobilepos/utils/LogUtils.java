package com.garrotra.mobilepos.utils;

import android.util.Log;

/**
 * Error-level logging under the app's tag, or under the tag given.
 */
public class LogUtils {
    private static final String TAG = "MobilePOS";

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tag == null ? TAG : tag, String.valueOf(message));
    }
}
