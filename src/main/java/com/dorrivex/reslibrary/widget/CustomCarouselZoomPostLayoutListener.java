/*
 * Supplies the carousel's per-item zoom: items shrink as they move away from the centre, and each
 * is shifted along the carousel axis by half of the size it lost.
 */
package com.dorrivex.reslibrary.widget;

import android.support.annotation.NonNull;
import android.view.View;

import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.ItemTransformation;

/**
 * 缩放等比修改，放大比例
 */
public class CustomCarouselZoomPostLayoutListener extends CarouselZoomPostLayoutListener {


    @Override
    public ItemTransformation transformChild(
            @NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // 距中心越远，缩放越小
        final float scale = (float) (2.0 * (2.0 * -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1.0));
        float translationX = 0;
        float translationY = 0;
        // Orientation value 1 shifts the item along Y; any other value shifts it along X.
        if (1 == orientation) {
            // Example: height 200 and scale 0.59 give a shift of 41, signed like the diff, so
            // items on opposite sides of the centre move in opposite directions.
            final float translationYGeneral = child.getMeasuredHeight() * (1f - scale) / 2f;
            translationY = Math.signum(itemPositionToCenterDiff) * translationYGeneral;
        } else {
            final float translationXGeneral = child.getMeasuredWidth() * (1f - scale) / 2f;
            translationX = Math.signum(itemPositionToCenterDiff) * translationXGeneral;
        }
        // The same factor on both axes keeps the item's aspect ratio.
        return new ItemTransformation(scale, scale, translationX, translationY);
    }
}
