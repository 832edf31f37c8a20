/*
 * Narrows LinkMovementMethod's press and release handling to touches that hit a ClickableSpan,
 * reusing ClickableMovementMethod's hit test. Other actions pass straight to the superclass.
 */
package com.dorrivex.reslibrary.utils.spannable;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 链接点击: links (autoLink URLs, ClickableSpans) open on tap; touches elsewhere are not taken,
 * so the TextView's own click and long click still work.
 */
public class AutoLinkMovementClickMethod extends LinkMovementMethod {

    /**
     * One shared instance, created on the first request.
     */
    private static AutoLinkMovementClickMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new AutoLinkMovementClickMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // ClickableMovementMethod.offsetAt gives -1 beside a line's text. URLSpans created by
            // autoLink are ClickableSpans too, so they count as hits.
            int offset = ClickableMovementMethod.offsetAt(widget, event);
            if (offset < 0 || buffer.getSpans(offset, offset, ClickableSpan.class).length == 0) {
                Selection.removeSelection(buffer);
                // Returning false lets the TextView handle the touch itself; the selection is
                // cleared first so no link stays highlighted.
                return false;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
