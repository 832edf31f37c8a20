/*
 * Sends info and error messages to the Android log under one shared TAG.
 */
package com.dorrivex.emojicon.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "moduo";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
