/*
 * A ClickableSpan that paints its text in a fixed colour with no underline, leaving onClick to
 * subclasses.
 */
package com.dorrivex.reslibrary.utils.spannable;

import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击文字: drawn in the given colour without underline; subclasses implement onClick.
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int textColor;

    public SpannableClickable(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link colour and underline are never applied.
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
