package com.codewaves.stickyheadergrid;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for codewaves' sticky-header-grid layout manager, which no registry here serves: a
 * grid of spanCount columns in which each section header of a StickyHeaderGridAdapter takes a
 * whole row.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    private RecyclerView.Adapter mAdapter;

    /**
     * Section headers here scroll away with their rows; the library's manager keeps the current
     * section's header pinned at the top.
     */
    public StickyHeaderGridLayoutManager(final int spanCount) {
        super(null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == StickyHeaderGridAdapter.TYPE_HEADER ? spanCount : 1;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mAdapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        mAdapter = newAdapter;
    }
}
