/*
 * Subclasses put their click handling in onNoDoubleClick. onClick passes on only clicks that come
 * at least MIN_CLICK_DELAY ms after the last one it passed, and each listener instance keeps its
 * own time.
 */
package com.dorrivex.reslibrary.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming within a second of the one it last passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY = 1000;
    /**
     * Starting one delay in the past lets the first click through even when elapsedRealtime is
     * near 0.
     */
    private long lastClickTime = -MIN_CLICK_DELAY;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }
}
