/*
 * A base for screens. onCreate injects router parameters, binds the layout, takes the toolbar and
 * runs initialize, in that order. It offers presenters a shared loading dialog and error toasts.
 * After a login started with REQUEST_LOGIN succeeds, it passes the event id to itself and then,
 * depth first, to the visible fragments.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;

/**
 * An activity whose content is a data-binding layout. Subclasses give the layout, the toolbar and
 * what to do once the views are bound.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity implements IBaseDisplay {

    /**
     * Request code of the login screen opened by LoginUtils.goLogin; its result carries the id of
     * the view that asked for login, handed to backFromLogin.
     */
    public static final int REQUEST_LOGIN = 0x1001;
    /**
     * Name of the result extra holding the view id; when the extra is missing, the id reads as 0.
     */
    public static final String EVENT_ID = "eventId";

    protected B binding;
    private CommonToolbar mToolbar;
    private LoadingDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract CommonToolbar setToolbar();

    protected abstract void initialize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initialize, so fields filled from the route's parameters are ready
        // when the subclass sets up its views.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Called after the layout is bound, so a subclass can return a toolbar taken from binding.
        mToolbar = setToolbar();
        initialize();
    }

    public CommonToolbar getToolbar() {
        return mToolbar;
    }

    public Activity getActivity() {
        return this;
    }

    public Postcard getRouter(String path) {
        return ARouter.getInstance().build(path);
    }

    public void openActivity(String path) {
        getRouter(path).navigation(this);
    }

    public void showProgressDialog() {
        // One dialog is made on first use and then reused; hiding it before it is ever shown does
        // nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    public void hideProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showError(Throwable t) {
        // Hides the loading dialog first, so a failed request does not leave it on screen.
        hideProgressDialog();
        showErrorText(t);
    }

    /**
     * Tells the user what went wrong: the server's own message, or that the network failed.
     */
    public static void showErrorText(Throwable t) {
        // Any IOException gets one fixed text. Other errors show their message, and a null or
        // empty message shows nothing.
        if (t instanceof IOException) {
            ToastUtil.s(com.dorrivex.baselibrary.R.string.network_error);
        } else if (t != null && t.getMessage() != null && !t.getMessage().isEmpty()) {
            ToastUtil.s(t.getMessage());
        }
    }

    /**
     * Called when a login started from this screen has succeeded; eventId is the id of the view
     * that needed it, so the screen can finish what the user tapped.
     */
    protected void backFromLogin(int eventId) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code with data counts; a cancelled login calls
        // nothing.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK && data != null) {
            int eventId = data.getIntExtra(EVENT_ID, 0);
            backFromLogin(eventId);
            // The activity's own handler runs first, then the fragments' handlers.
            backFromLogin(getSupportFragmentManager(), eventId);
        }
    }

    private static void backFromLogin(FragmentManager manager, int eventId) {
        for (Fragment fragment : manager.getFragments()) {
            // Only added, user-visible fragments are told, and only their child managers are
            // searched. A hidden pager page and everything inside it are skipped.
            if (fragment.isAdded() && fragment.getUserVisibleHint()) {
                if (fragment instanceof DataBindingFragment) {
                    ((DataBindingFragment) fragment).backFromLogin(eventId);
                }
                backFromLogin(fragment.getChildFragmentManager(), eventId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog so it does not outlive the activity's window.
        hideProgressDialog();
        super.onDestroy();
    }
}
