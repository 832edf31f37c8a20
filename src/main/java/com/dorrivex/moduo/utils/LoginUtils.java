/*
 * Decides signed-in state from the saved user's id. goLogin starts the login screen for a result
 * and tags it with the id of the tap that needed it. logout empties the saved user and announces
 * the change on the event bus.
 */
package com.dorrivex.moduo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.events.LoginOrLogoutEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Login on demand: a guarded tap opens the login screen, and on success the screen that asked
 * gets backFromLogin(eventId) with the id of the tapped view.
 */
public class LoginUtils {

    public static boolean unLogin() {
        // A null or empty id counts as signed out.
        return TextUtils.isEmpty(UserBean.getUser().getId());
    }

    public static void goLogin(Activity activity, int eventId) {
        // Started for the REQUEST_LOGIN result with eventId stored under EVENT_ID. The activity
        // passed in must be the screen that should receive the result.
        ARouter.getInstance().build("/login/login")
                .withInt(DataBindingActivity.EVENT_ID, eventId)
                .navigation(activity, DataBindingActivity.REQUEST_LOGIN);
    }

    public static void logout(Context context) {
        // Screens bound to the signed-in UserBean (the Me tab) show it emptied.
        UserBean.getUser().setNickname(null);
        UserBean.getUser().setHeaderImg(null);
        UserBean.saveUser(null);
        // Logout posts the event with 0.
        EventBus.getDefault().post(new LoginOrLogoutEvent(0));
    }
}
