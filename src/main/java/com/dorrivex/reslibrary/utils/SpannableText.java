/*
 * A chained wrapper over a SpannableStringBuilder: setSpan attaches a SpannableUtil object over
 * star to end with SPAN_EXCLUSIVE_EXCLUSIVE and returns this, and bulid returns that same builder.
 */
package com.dorrivex.reslibrary.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpannableText {
    SpannableStringBuilder ssb;

    public SpannableText(CharSequence text) {
        ssb = new SpannableStringBuilder(text);
    }

    public SpannableText setSpan(SpannableUtil spannableUtil, int star, int end) {
        ssb.setSpan(spannableUtil, star, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder bulid() {
        return ssb;
    }
}
