package com.garrotra.mobilepos.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts. Nothing is shown without a context or message, or for a finishing
 * activity; makeSnackToast is Extensions.kt's makeSnackToast.
 */
public class ToastUtils {
    public static void makeToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void makeLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void makeSnackToast(Activity activity, String message) {
        ExtensionsKt.makeSnackToast(activity, message);
    }

    private static void show(Context context, String message, int length) {
        if (context == null || message == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        Toast.makeText(context, message, length).show();
    }
}
