package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for azoft's CarouselLayoutManager, which no registry here serves: lays equally sized
 * items out in one overlapping row, the centre item on top and maxVisibleItems on each side
 * spread out to the edges, scrolls them sideways (endlessly when circleLayout) and lets the
 * PostLayoutListener scale and move each item by its distance from the centre.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    private final int mOrientation;
    private final boolean mCircleLayout;
    private PostLayoutListener mPostLayoutListener;
    private int mMaxVisibleItems = 2;
    /** Index of the item at the centre, in items; fractional while between two items. */
    private float mPosition;
    /** Distance in pixels between the centres of neighbouring items. */
    private int mItemStep;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        mOrientation = orientation;
        mCircleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Lets a wrap_content RecyclerView take the height of its items. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (!mCircleLayout) {
            mPosition = Math.min(Math.max(mPosition, 0), state.getItemCount() - 1);
        }
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        float position = mPosition + (float) dx / mItemStep;
        if (!mCircleLayout) {
            position = Math.min(Math.max(position, 0), state.getItemCount() - 1);
        }
        int consumed = Math.round((position - mPosition) * mItemStep);
        mPosition = position;
        fill(recycler, state);
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int center = Math.round(mPosition);
        // slots nearest the centre first, each adapter position once
        List<Integer> slots = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i <= 2 * mMaxVisibleItems; i++) {
            int slot = center + (i % 2 == 0 ? i / 2 : -(i + 1) / 2);
            int position = mCircleLayout ? Math.floorMod(slot, count) : slot;
            if (position >= 0 && position < count && !positions.contains(position)) {
                slots.add(slot);
                positions.add(position);
            }
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // farthest first, so nearer items are drawn over them
        for (int i = slots.size() - 1; i >= 0; i--) {
            View child = recycler.getViewForPosition(positions.get(i));
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // items at maxVisibleItems from the centre reach the edges; items as wide as the
            // view are put side by side
            mItemStep = Math.max(1, w < width ? (width - w) / (2 * Math.max(1, mMaxVisibleItems)) : w);
            float diff = slots.get(i) - mPosition;
            int left = getPaddingLeft() + (width - w) / 2 + Math.round(diff * mItemStep);
            int top = getPaddingTop() + (height - h) / 2;
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            if (mPostLayoutListener != null) {
                ItemTransformation transformation = mPostLayoutListener.transformChild(child, diff, mOrientation);
                child.setScaleX(transformation.mScaleX);
                child.setScaleY(transformation.mScaleY);
                child.setTranslationX(transformation.mTranslationX);
                child.setTranslationY(transformation.mTranslationY);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /** Distance to scroll so that the nearest item sits at the centre. */
    int getOffsetToCenter() {
        return Math.round((Math.round(mPosition) - mPosition) * mItemStep);
    }

    /** Adapter position of the item nearest the centre. */
    int getCenterItemPosition() {
        return mCircleLayout ? Math.floorMod(Math.round(mPosition), getItemCount()) : Math.round(mPosition);
    }

    /** Distance to scroll so that the child sits at the centre. */
    int getOffsetToCenter(View child) {
        int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
        return childCenter - (getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2);
    }

    public interface PostLayoutListener {

        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
