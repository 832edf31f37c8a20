package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (cn.jiguang), a push service that is not part of this build: the
 * lifecycle calls the app makes do nothing.
 */
public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
