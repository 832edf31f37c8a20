/*
 * Callback passing the touched view, its MotionEvent, position and item, with position before item
 * here.
 */
package com.landavan.library.listener;

import android.view.MotionEvent;
import android.view.View;

public interface OnViewTouchListener<Dao> {
    void onViewTouch(View view, MotionEvent event, int position, Dao item);
}
