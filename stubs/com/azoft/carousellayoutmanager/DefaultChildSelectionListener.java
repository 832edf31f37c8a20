package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for azoft carousel's DefaultChildSelectionListener (not served here): a tap on the
 * centre item is reported, a tap on another item glides it to the centre.
 */
public class DefaultChildSelectionListener {

    public static void initCenterItemListener(final OnCenterItemClickListener listener,
                                              final RecyclerView recyclerView,
                                              final CarouselLayoutManager layoutManager) {
        final View.OnClickListener click = v -> {
            if (recyclerView.getChildLayoutPosition(v) == layoutManager.getCenterItemPosition()) {
                listener.onCenterItemClicked(recyclerView, layoutManager, v);
            } else {
                recyclerView.smoothScrollBy(layoutManager.getOffsetToCenter(v), 0);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(click);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public interface OnCenterItemClickListener {

        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }
}
