/*
 * Adds a presenter to DataBindingFragment. Unlike BaseActivity, it calls super first; fragment
 * onCreate comes before onCreateView, so the presenter is still attached before initialize runs.
 */
package com.dorrivex.baselibrary.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.dorrivex.baselibrary.base.databinding.DataBindingFragment;

/**
 * A data-binding fragment with a presenter made from the class's type argument.
 */
public abstract class BaseFragment<P extends IBasePresenter, B extends ViewDataBinding> extends DataBindingFragment<B> {

    /**
     * Null when no type argument names a presenter class.
     */
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = Presenters.create(getClass());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
