package com.dorrivex.baselibrary.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 纯色分割线 for a LinearLayoutManager list. height is in pixels. side 1 puts the divider after
 * each item (below, or right for a horizontal list), side 2 before it (above, or left).
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final float height;
    private final int side;
    private final Paint paint = new Paint();

    public ColorDividerDecoration(int color, int height) {
        this(LinearLayoutManager.VERTICAL, color, height);
    }

    public ColorDividerDecoration(int orientation, int color, float height) {
        this(orientation, color, height, 1);
    }

    public ColorDividerDecoration(int orientation, int color, float height, int side) {
        this.orientation = orientation;
        this.height = height;
        this.side = side;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = Math.round(height);
        boolean before = side == 2;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before ? size : 0, 0, before ? 0 : size);
        } else {
            outRect.set(before ? size : 0, 0, before ? 0 : size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                float top = side == 2
                        ? child.getTop() - params.topMargin - height
                        : child.getBottom() + params.bottomMargin;
                top += child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                float left = side == 2
                        ? child.getLeft() - params.leftMargin - height
                        : child.getRight() + params.rightMargin;
                left += child.getTranslationX();
                c.drawRect(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
