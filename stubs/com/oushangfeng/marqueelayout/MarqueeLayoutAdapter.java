package com.oushangfeng.marqueelayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MarqueeLayoutLibrary's adapter (com.oushangfeng.marqueelayout), which no registry
 * here serves: the items of a MarqueeLayout, each shown in a view inflated from getItemLayoutId.
 */
public abstract class MarqueeLayoutAdapter<T> {

    private final List<T> mDatas;

    public MarqueeLayoutAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract int getItemLayoutId();

    public abstract void initView(View view, int position, T item);

    int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    void bindView(View view, int position) {
        initView(view, position, mDatas.get(position));
    }
}
