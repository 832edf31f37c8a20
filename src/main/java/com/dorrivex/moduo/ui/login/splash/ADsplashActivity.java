/*
 * Holds the splash of later starts for a fixed delay, then opens the main screen and finishes. The
 * delayed runnable is posted in initialize and removed in onDestroy.
 */
package com.dorrivex.moduo.ui.login.splash;

import android.os.Handler;

import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivitySplashAdBinding;

/**
 * The splash of later starts: shown for a moment, then the main screen.
 */
public class ADsplashActivity extends DataBindingActivity<ActivitySplashAdBinding> {

    /**
     * The delay is in milliseconds, 2000 ms being two seconds.
     */
    private static final long SHOW_TIME = 2000;
    private final Handler handler = new Handler();
    private final Runnable toMain = () -> {
        openActivity("/home/main");
        finish();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        handler.postDelayed(toMain, SHOW_TIME);
    }

    @Override
    protected void onDestroy() {
        // Leaving early cancels the pending jump, so a destroyed splash never opens the main
        // screen.
        handler.removeCallbacks(toMain);
        super.onDestroy();
    }
}
