/*
 * Callbacks for swiping a RecyclerView row: start, swiped, view cleared, and per-move drawing
 * given the canvas, x and y offsets, and whether the user is still touching.
 */
package com.landavan.library.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas,
                           RecyclerView.ViewHolder viewHolder,
                           float dX, float dY,
                           boolean isCurrentlyActive);

}
