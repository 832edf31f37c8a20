package com.dorrivex.baselibrary.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
