/*
 * Tracks whether the view exists and whether the page was shown before, and sends each show to
 * lazyLoad or onUserVisible. A show is caught in onViewCreated when the page is already visible,
 * or in setUserVisibleHint once the view exists.
 */
package com.dorrivex.baselibrary.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A fragment for pager pages: initEventAndData() runs when the view is made, lazyLoad() the first
 * time the page is shown to the user and onUserVisible() each time after that.
 */
public abstract class BaseLazyFragment<P extends IBasePresenter, B extends ViewDataBinding> extends BaseFragment<P, B> {

    /**
     * The pager can set the hint before the view is made or after it is destroyed, and this flag
     * makes those calls do nothing.
     */
    private boolean isViewCreated;
    /**
     * Not reset in onDestroyView, so after the view is rebuilt the first show calls onUserVisible,
     * not lazyLoad.
     */
    private boolean isFirstVisible = true;

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();

    @Override
    protected void initialize() {
        initEventAndData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs initialize, so initEventAndData has finished before lazyLoad is called.
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            dispatchUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            dispatchUserVisible();
        }
    }

    private void dispatchUserVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            lazyLoad();
        } else {
            onUserVisible();
        }
    }

    /**
     * The page is shown again after its first load.
     */
    public void onUserVisible() {
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        super.onDestroyView();
    }
}
