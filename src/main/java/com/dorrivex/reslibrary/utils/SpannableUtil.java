/*
 * A ClickableSpan that forwards a tap to ISpanClick with the index it was built with.
 */
package com.dorrivex.reslibrary.utils;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorrivex.reslibrary.utils.spannable.ISpanClick;

/**
 * 可点击文字 span for SpannableText: a tap reports the span's position to the ISpanClick.
 */
public class SpannableUtil extends ClickableSpan {

    private final int position;
    private final ISpanClick spanClick;

    public SpannableUtil(int position, ISpanClick spanClick) {
        this.position = position;
        this.spanClick = spanClick;
    }

    /**
     * updateDrawState is not overridden, so the span keeps ClickableSpan's default link colour and
     * underline.
     */
    @Override
    public void onClick(@NonNull View widget) {
        spanClick.onClick(position);
    }
}
