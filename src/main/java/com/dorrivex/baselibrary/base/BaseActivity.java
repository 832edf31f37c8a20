/*
 * Hooks a presenter into the activity lifecycle around DataBindingActivity's setup. onCreate
 * builds and attaches the presenter before calling super, and super's onCreate binds the layout
 * and runs initialize, so initialize can already use mPresenter.
 */
package com.dorrivex.baselibrary.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;

/**
 * A data-binding activity with a presenter: P is made from the class's type argument and attached
 * before initialize() runs, and detached when the activity is destroyed.
 */
public abstract class BaseActivity<P extends IBasePresenter, B extends ViewDataBinding> extends DataBindingActivity<B> {

    /**
     * Null when no type argument names a presenter class, so check before use.
     */
    protected P mPresenter;
    /**
     * A layout change larger than this (a third of the screen) is taken as the soft keyboard
     * opening or closing.
     */
    protected int keyHeight;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        keyHeight = getResources().getDisplayMetrics().heightPixels / 3;
        mPresenter = Presenters.create(getClass());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Comes after attaching, because this call runs initialize, which may call the presenter.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Runs before super.onDestroy, so the presenter drops its view while the activity
            // still exists.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
