/*
 * An adapter base for lists with one row layout. onCreateDefViewHolder inflates the binding and
 * stores it on the row view, and onBindVH takes it back and sets the item.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivex.baselibrary.R;
import com.landavan.library.BaseRVAdapter;
import com.landavan.library.BaseRVHolder;

/**
 * A list adapter whose rows are data-binding layouts: each row's item is set as the binding
 * variable `variable`. The row's binding is kept on its view under R.id.XRVAdapter_databinding_support.
 */
public class DataBindingAdapter<T> extends BaseRVAdapter<T, BaseRVHolder> {

    private final int layoutResId;
    protected int variable;

    public DataBindingAdapter(@LayoutRes int layoutResId, int variableId) {
        super(layoutResId);
        // Kept here as well because onCreateDefViewHolder inflates the layout itself.
        this.layoutResId = layoutResId;
        this.variable = variableId;
    }

    @Override
    protected BaseRVHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        binding.getRoot().setTag(R.id.XRVAdapter_databinding_support, binding);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindVH(BaseRVHolder holder, T data, int position) {
        // Only rows made by onCreateDefViewHolder carry this tag; any other row gives null here.
        ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
        binding.setVariable(variable, data);
        // Applies the binding now rather than at the next frame, so a recycled row does not
        // briefly show its old item or measure with old content.
        binding.executePendingBindings();
    }
}
