package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Stand-in for azoft carousel's zoom listener (not served here): items shrink the farther they
 * are from the centre.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f / (1f + Math.abs(itemPositionToCenterDiff) / 2f);
        return new ItemTransformation(scale, scale, 0, 0);
    }
}
