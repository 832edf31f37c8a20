/*
 * Shows whether the app may post notifications, but tapping the switch never flips it; it only
 * calls NotificationUtil.toSetting. initialize sets the switch's first state and its click
 * handler. onResume reads the permission again each time the screen returns to the front, then
 * updates both the switch and the tip text.
 */
package com.dorrivex.moduo.ui.me.setting;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivityNotificationSettingBinding;
import com.dorrivex.reslibrary.utils.NotificationUtil;

@Route(path = "/me/notice_setting")
public class NotificationSettingActivity extends DataBindingActivity<ActivityNotificationSettingBinding> {

    /**
     * Starts false and is only ever set to true, in initialize.
     */
    boolean isOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void initialize() {
        if (NotificationUtil.isNotificationEnabled(this)) {
            isOpen = true;
        }
        binding.swNotice.setSelected(isOpen);

        binding.swNotice.setOnClickListener(v-> NotificationUtil.toSetting(this));
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        // Touches the switch and the tip only when both bound views are present.
        if (binding.swNotice != null && binding.tvNoticeTip != null) {

            // The permission is read again here instead of relying on isOpen, so a change made
            // through toSetting shows once the user comes back.
            if (!NotificationUtil.isNotificationEnabled(this)) {
                binding.tvNoticeTip.setVisibility(View.VISIBLE);
                binding.swNotice.setSelected(false);
            } else {
                binding.tvNoticeTip.setVisibility(View.GONE);
                binding.swNotice.setSelected(true);
            }
        }
        super.onResume();
    }
}
