/*
 * A plain presenter base: attachView stores the view and detachView clears it. Subclasses must
 * check mView for null before using it.
 */
package com.dorrivex.baselibrary.base;

/**
 * Holds the attached view; mView is null once the view is detached, so late results are dropped.
 */
public class RxPresenter<V extends IBaseDisplay> implements IBasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
