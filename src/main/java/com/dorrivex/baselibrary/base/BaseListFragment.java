/*
 * A list page on top of BaseLazyFragment. initialize prepares the list and then runs the
 * subclass's initEventAndData, and getPosition reads the page index that FragmentBasePagerAdapter
 * stores.
 */
package com.dorrivex.baselibrary.base;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.baselibrary.R;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;

/**
 * A lazy fragment showing one list (layout_recyclerview) with a vertical layout and a thin divider
 * that subclasses may remove.
 */
public abstract class BaseListFragment<P extends IBasePresenter> extends BaseLazyFragment<P, LayoutRecyclerviewBinding> {

    /**
     * Key of the page index in the arguments that FragmentBasePagerAdapter gives each page.
     */
    public static final String POSITION = "position";

    /**
     * Set in initialize; a subclass removes it with
     * binding.mRecyclerView.removeItemDecoration(baseDivider).
     */
    protected RecyclerView.ItemDecoration baseDivider;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initialize() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseDivider = new ColorDividerDecoration(Color.parseColor("#EEEEEE"), 1);
        binding.mRecyclerView.addItemDecoration(baseDivider);
        // Runs last, so initEventAndData finds the layout manager and divider already set.
        super.initialize();
    }

    /**
     * The page index in its pager, 0 when it was not made by one.
     */
    public int getPosition() {
        // getInt returns 0 when the key is absent, so arguments without POSITION also give 0.
        return getArguments() == null ? 0 : getArguments().getInt(POSITION);
    }
}
