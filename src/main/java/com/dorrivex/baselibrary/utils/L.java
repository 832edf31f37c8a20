package com.dorrivex.baselibrary.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class L {

    private static final String TAG = "moduo";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
