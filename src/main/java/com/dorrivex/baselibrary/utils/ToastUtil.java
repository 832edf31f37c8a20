package com.dorrivex.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.dorrivex.baselibrary.BaseApplication;

/**
 * 吐司工具类: s = 短时, l = 长时. Callable from any thread; the toast is shown on the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void s(@StringRes int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void l(@StringRes int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        Runnable toast = () -> Toast.makeText(BaseApplication.getInstance(), msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }
}
