/*
 * Forwards dp-to-px conversion to the base library's DisplayUtil, so both give the same pixel
 * count.
 */
package com.dorrivex.reslibrary.utils;

import android.content.Context;

/**
 * dp 转 px (same as baselibrary's DisplayUtil)
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return com.dorrivex.baselibrary.utils.DisplayUtil.dip2px(context, dpValue);
    }
}
