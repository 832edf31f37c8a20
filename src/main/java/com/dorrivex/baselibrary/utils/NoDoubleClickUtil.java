package com.dorrivex.baselibrary.utils;

/**
 * 防止快速重复点击: a click within MIN_INTERVAL ms of the last accepted one counts as a double click.
 */
public class NoDoubleClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
