/*
 * Keeps one selected position. A tap rebinds the old row and the new row, and binding sets each
 * row's selected state from that position.
 */
package com.dorrivex.baselibrary.base;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.landavan.library.BaseRVHolder;

/**
 * A data-binding list in which a tap selects one row; the selected row's view is in the selected
 * state.
 */
public class SelectedAdapter<T> extends DataBindingAdapter<T> {

    /**
     * -1 while no row is selected.
     */
    private int selectIndex = -1;

    public SelectedAdapter(@LayoutRes int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    public int getSelectedIndex() {
        return selectIndex;
    }

    @Override
    protected void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        // The old row is rebound first so it loses the selected state. For example, with row 2
        // selected, a tap on 5 rebinds 2 and 5; tapping the selected row keeps it selected.
        if (selectIndex > -1) {
            notifyItemChanged(selectIndex);
        }
        selectIndex = position;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(BaseRVHolder holder, int position) {
        // Set before super binds the row, so every rebound row, including a recycled view, is
        // cleared or marked.
        holder.itemView.setSelected(position == selectIndex);
        super.onBindViewHolder(holder, position);
    }
}
