/*
 * Lays out one ImageView per URL in rows of three equal squares, with a 4dp gap between them. The
 * binding adapter setData() rebuilds the children and starts each image load. onMeasure and
 * onLayout both get the same cell size from the width through cellSize(), so the reported height
 * matches the positions the cells are placed at.
 */
package com.dorrivex.reslibrary.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrivex.reslibrary.utils.ImageUtil;

import java.util.List;

/**
 * The pictures of a post in a grid of square cells, three to a row.
 */
public class MultiImageView2 extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int gap;

    public MultiImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels with the screen density, e.g. 12px at density 3.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the pictures at these addresses, none for null.
     */
    @BindingAdapter("data")
    public static void setData(MultiImageView2 view, List<String> urls) {
        // Old cells are removed first, so a null or empty list leaves the view empty and zero
        // tall.
        view.removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView imageView = new ImageView(view.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.addView(imageView);
            ImageUtil.load(imageView, url);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up: 4 pictures give 2 rows, and 0 give 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The height is the rows of cells plus the gaps between them; with width 318, no padding
        // and gap 12, the cell is 98 and two rows make 2*98+12 = 208.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Cells fill the grid left to right by i % 3 and i / 3, e.g. child 4 goes to column 1,
            // row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            View child = getChildAt(i);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        // Integer division rounds the cell down, and max(0, ...) keeps it from going negative when
        // padding and gaps are wider than the view.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap) / COLUMNS);
    }
}
