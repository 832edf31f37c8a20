/*
 * A fragment base for screens. onCreateView inflates the layout into binding, onViewCreated
 * injects router parameters and then runs initialize, and errors go to the same toast as in
 * DataBindingActivity.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A fragment whose view is a data-binding layout; initialize() runs once the view is bound.
 */
public abstract class DataBindingFragment<B extends ViewDataBinding> extends RxFragment implements IBaseDisplay {

    protected B binding;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injected here, not in onCreate, so it is done just before initialize, which may read the
        // injected fields.
        ARouter.getInstance().inject(this);
        initialize();
    }

    public Postcard getRouter(String path) {
        return ARouter.getInstance().build(path);
    }

    public void openActivity(String path) {
        // Starts the activity from the host activity, so the fragment must be attached.
        getRouter(path).navigation(getActivity());
    }

    public void showError(Throwable t) {
        // Unlike the activity's showError, this hides no loading dialog.
        DataBindingActivity.showErrorText(t);
    }

    /**
     * Called by the hosting DataBindingActivity when a login asked for by the view eventId has
     * succeeded.
     */
    protected void backFromLogin(int eventId) {
    }
}
