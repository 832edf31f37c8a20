/*
 * Reads and writes ints in one private preferences file; setInteger uses apply, so the disk write
 * runs in the background while a later getInteger already sees the new value.
 */
package com.dorrivex.emojicon.utils;

import android.content.Context;

/**
 * Integers kept in the emoji panel's preferences.
 */
public class SharedPreferencedUtils {

    private static final String PREFS_NAME = "emojicon";

    public static int getInteger(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void setInteger(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
