/*
 * A dialog fragment whose view is inflated from getLayoutId with data binding. onCreateView
 * inflates the layout, styles the dialog window, runs initialize and returns the binding's root.
 */
package com.dorrivex.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog whose content is a data-binding layout: initContentView() sets up the window, then
 * initialize() the views.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B binding;

    public abstract int getLayoutId();

    public abstract void initialize();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // getDialog() returns null when the fragment is not shown as a dialog, so this fragment
        // must be shown with show().
        initContentView();
        // binding is set by now, so initialize may use it.
        initialize();
        return binding.getRoot();
    }

    /**
     * A plain window: no title and a transparent background, so the layout draws the dialog.
     */
    protected void initContentView() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
