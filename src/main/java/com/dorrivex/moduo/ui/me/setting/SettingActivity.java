/*
 * Runs the main settings screen. It routes to the notification, account and address screens,
 * clears cached files and logs out, and the last two ask first through a PromptDialogFragment. A
 * single View.OnClickListener handles every row by view id. getCache measures the cache size off
 * the main thread and runs again after a clear, so the shown size stays current. Address access
 * needs login: a signed-in user goes straight through backFromLogin, and others go to
 * LoginUtils.goLogin with the clicked id.
 */
package com.dorrivex.moduo.ui.me.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.utils.CommUtil;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.databinding.ActivitySettingBinding;
import com.dorrivex.reslibrary.utils.FileUtil;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/me/setting")
public class SettingActivity extends DataBindingActivity<ActivitySettingBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.setting).build(this);
    }

    @Override
    protected void initialize() {
        binding.tvAddress.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        binding.tvUnLogin.setOnClickListener(this);
        binding.llNotification.setOnClickListener(this);
        binding.llAccount.setOnClickListener(this);

        // The logout button and the account row both show only for a signed-in user, so neither
        // appears before login.
        binding.tvUnLogin.setVisibility(LoginUtils.unLogin() ? View.GONE:  View.VISIBLE);
        binding.llAccount.setVisibility(!LoginUtils.unLogin() ? View.VISIBLE : View.GONE);
        getCache();
        binding.tvVersion.setText(CommUtil.getVersionName(this));
    }

    private void getCache(){
        // Measures the cache on a new thread and posts the text on the main thread. The progress
        // dialog opens on subscribe and closes on terminate, whether the size arrives or the
        // stream fails. The chain is disposed on DESTROY, so no late result reaches the binding.
        Observable
            .<String>create( e-> {
                String cacheSpace = FileUtil.getCacheSize();
                e.onNext(cacheSpace);
                e.onComplete();
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showProgressDialog())
            .doOnTerminate(this::hideProgressDialog)
            .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(str->binding.tvCacheSize.setText(str));

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.ll_notification: {
                openActivity("/me/notice_setting");
                break;
            }
            case R.id.tv_address:
                // Passes the clicked id, which is the same value backFromLogin switches on.
                if (LoginUtils.unLogin())
                    LoginUtils.goLogin(this, id);
                else
                    backFromLogin(id);
                break;

            case R.id.ll_account: {
                openActivity("/me/phone_setting");
                break;
            }
            case R.id.ll_clearCache:
                ensureClearCache();
                break;
            case R.id.tv_unLogin:
                ensureLogout();
                break;
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        // Updates the logout button first, because the login state may have changed before this
        // point.
        binding.tvUnLogin.setVisibility(LoginUtils.unLogin() ? View.GONE:  View.VISIBLE);
        switch (eventId) {
            case R.id.tv_address:
                getRouter("/address/address_list")
                        .navigation();
                break;
        }
    }

    /**
     * Clears image caches through ImageUtil, then shows a toast and calls getCache again so the
     * size is measured anew.
     */
    private void clearCache() {
        ImageUtil
                .clearCache(this)
                .subscribe(aBoolean -> {
                    L.d("clearCache----finish");
                    ToastUtil.s(R.string.clearCache_successed);
                    getCache();
                });

    }

    private void ensureLogout() {
        // Logout runs only on a positive answer, and the callback returns true either way.
        PromptDialogFragment.show(getSupportFragmentManager(), "取消", "退出", "", getString(R.string.logout), ok-> {
            if (ok) {
                logout();
            }
            return true;
        });
    }

    private void logout() {
        LoginUtils.logout(this);
        finish();
    }

    private void ensureClearCache() {
        // Clearing runs only when the user confirms, and as with logout the callback always
        // returns true.
        PromptDialogFragment.show(getSupportFragmentManager(), "取消", "清除", "", getString(R.string.clearCache), ok-> {
            if (ok) {
                clearCache();
            }
            return true;
        });
    }


}
