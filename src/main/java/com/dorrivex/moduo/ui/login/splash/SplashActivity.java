/*
 * Routes each start: the first start after install goes to the guide, and every later one to the
 * ad splash. The splash then finishes itself.
 */
package com.dorrivex.moduo.ui.login.splash;

import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.databinding.ActivitySplashBinding;

/**
 * The launcher: the first start after install goes to the guide, every later start to the ad
 * splash; both end in the main screen.
 */
public class SplashActivity extends DataBindingActivity<ActivitySplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        // The flag defaults to true while unset, so a fresh install sees the guide until
        // GuideActivity stores false.
        boolean isFirstInstall = SPUtil.get(Constants.ISFIRST_INSTALL, true);
        openActivity(isFirstInstall ? "/login/guide" : "/login/ad_guide");
        finish();
    }
}
