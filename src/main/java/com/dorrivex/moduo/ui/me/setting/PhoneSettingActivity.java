/*
 * Shows the signed-in user's phone number, and opens the "/login/bindphone" route in modify mode
 * when the change link is tapped.
 */
package com.dorrivex.moduo.ui.me.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityPhoneSettingBinding;

@Route(path = "/me/phone_setting")
public class PhoneSettingActivity extends DataBindingActivity<ActivityPhoneSettingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void initialize() {
        binding.tvModifyPhone.setOnClickListener(v-> gotoPhoneSetting());
    }

    private void gotoPhoneSetting(){
        (getRouter("/login/bindphone"))
                .withInt("userStatus", 1)
                .withBoolean("isModify", true)
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a number changed on the bind-phone screen appears once the user
        // returns. The "+86 " prefix is added whatever the stored number is.
        binding.tvPhone.setText("+86 " + UserBean.getUser().getPhone());
    }
}
