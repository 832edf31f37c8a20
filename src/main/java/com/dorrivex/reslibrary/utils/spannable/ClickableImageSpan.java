/*
 * An image span whose taps are reported through onClick. ImageSpan is not a ClickableSpan, so
 * ClickableMovementMethod looks for it separately.
 */
package com.dorrivex.reslibrary.utils.spannable;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * 可点击图片: an ImageSpan that ClickableMovementMethod reports taps on.
 */
public abstract class ClickableImageSpan extends ImageSpan {

    public ClickableImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public abstract void onClick(View view);
}
