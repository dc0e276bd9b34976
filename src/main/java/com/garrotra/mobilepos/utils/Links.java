/*
 * Holds global service-charge flags and a helper that turns a comma-separated string into a list,
 * renaming one entry for display.
 */
package com.garrotra.mobilepos.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Links {

    public static boolean service_charges = false;

    public static boolean service_remove = false;
    public static int service_charges_mode = 0;

    public static List<String> split_funcation(String main_str) {
        Log.e("main_str", "" + main_str);
        List<String> str_array = new ArrayList<>();
        // Parts are not trimmed, so "dinein,takeaway" gives ["Dine in", "takeaway"], but "a,
        // dinein" keeps " dinein" unchanged. A null input throws at split.
        String[] separated = main_str.split(",");
        for (int i = 0; i < separated.length; i++) {
            if (separated[i].equals("dinein")) {
                str_array.add("Dine in");
            } else {
                str_array.add(separated[i]);
            }

        }
        return str_array;
    }
}
