/*
 * A LinearLayoutManager with the default vertical orientation whose onLayoutChildren runs the
 * normal layout but catches IndexOutOfBoundsException.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * A vertical LinearLayoutManager for comment lists whose data the screens change and announce in
 * separate steps: a layout that meets an item count out of step with the data is skipped rather
 * than crashing, and the next layout catches up.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is logged with its stack trace and not rethrown, so that layout pass
            // simply ends.
            Log.e("WrapContentLinearLayoutManager", "layout skipped", e);
        }
    }
}
