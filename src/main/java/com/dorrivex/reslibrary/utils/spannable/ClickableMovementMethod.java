/*
 * Tracks one touch gesture over a TextView. ACTION_DOWN records the span under the finger and
 * paints a highlight, and ACTION_MOVE drops the press once the finger leaves that span. ACTION_UP
 * clicks whatever is still pressed, then release restores the look. The fields carry this state
 * from one call to the next.
 */
package com.dorrivex.reslibrary.utils.spannable;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文字点击: a tap on a ClickableSpan or ClickableImageSpan calls its onClick, the span shown on
 * spanPressedColor while pressed; a touch elsewhere shows the TextView on textViewPressedColor.
 * isPassToTv() tells whether the last touch missed every span, so the row click may go on.
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    private final int spanPressedColor;
    private final int textViewPressedColor;
    /**
     * Set only on ACTION_DOWN, so after ACTION_UP it still tells whether that gesture began off
     * every span; it is true before any touch.
     */
    private boolean passToTv = true;
    /**
     * A ClickableSpan or ClickableImageSpan; null when nothing is pressed or the finger has moved
     * off.
     */
    private Object pressedSpan;
    private BackgroundColorSpan pressedBackground;
    /**
     * The TextView's background at the start of a press off the spans, put back by release.
     */
    private Drawable savedBackground;

    public ClickableMovementMethod(int spanPressedColor, int textViewPressedColor) {
        this.spanPressedColor = spanPressedColor;
        this.textViewPressedColor = textViewPressedColor;
    }

    public boolean isPassToTv() {
        return passToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = spanAt(widget, buffer, event);
                passToTv = pressedSpan == null;
                if (passToTv) {
                    savedBackground = widget.getBackground();
                    widget.setBackgroundColor(textViewPressedColor);
                } else {
                    pressedBackground = new BackgroundColorSpan(spanPressedColor);
                    // The highlight covers exactly the pressed span's range; EXCLUSIVE_EXCLUSIVE
                    // keeps it from growing over text typed at its edges.
                    buffer.setSpan(pressedBackground, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Releasing here sets pressedSpan to null, so the later ACTION_UP clicks nothing,
                // while passToTv stays false and the gesture is still consumed.
                if (pressedSpan != null && spanAt(widget, buffer, event) != pressedSpan) {
                    release(widget, buffer);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedSpan instanceof ClickableSpan) {
                    ((ClickableSpan) pressedSpan).onClick(widget);
                } else if (pressedSpan instanceof ClickableImageSpan) {
                    ((ClickableImageSpan) pressedSpan).onClick(widget);
                }
                release(widget, buffer);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(widget, buffer);
                break;
        }
        // Consumes the event only when the gesture began on a span; otherwise the TextView's own
        // click handling runs.
        return !passToTv;
    }

    private void release(TextView widget, Spannable buffer) {
        if (pressedBackground != null) {
            buffer.removeSpan(pressedBackground);
            pressedBackground = null;
        }
        // The background is swapped only when the press missed the spans, so it is restored only
        // in that case.
        if (passToTv) {
            widget.setBackground(savedBackground);
        }
        pressedSpan = null;
    }

    private static Object spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int offset = offsetAt(widget, event);
        if (offset < 0) return null;
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        // A text span wins over an image span at the same offset.
        if (links.length > 0) return links[0];
        ClickableImageSpan[] images = buffer.getSpans(offset, offset, ClickableImageSpan.class);
        return images.length > 0 ? images[0] : null;
    }

    /**
     * The text offset under the touch, or -1 when the touch is beside the text of its line.
     */
    static int offsetAt(TextView widget, MotionEvent event) {
        // Maps view coordinates to layout coordinates: a touch at x 50 with 16 px total left
        // padding and no scroll gives 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        // Without this check, a tap in the blank space after a short line would map to that line's
        // last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return -1;
        return layout.getOffsetForHorizontal(line, x);
    }
}
