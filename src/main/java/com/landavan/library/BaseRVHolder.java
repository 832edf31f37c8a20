/*
 * Caches views found by id in a SparseArray, so each lookup runs once per holder; getView casts
 * the view to the caller's expected type.
 */
package com.landavan.library;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * A row holder that finds its child views once and keeps them.
 */
public class BaseRVHolder extends RecyclerView.ViewHolder {

    /**
     * Selection state of the row, kept by selecting adapters.
     */
    public boolean isSelected;

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseRVHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = mViews.get(id);
        if (view == null) {
            // An id that is not found stores null, which reads back as missing, so that lookup
            // runs again on every call.
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked; a wrong expected type throws ClassCastException where the caller
        // assigns the result.
        return (V) view;
    }
}
