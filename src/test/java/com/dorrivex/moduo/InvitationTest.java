/*
 * Opens the invitation screen for a signed-in user and checks that all four share targets are
 * labelled. It then taps WeChat. Sharing must complete within one idle of the main looper, after
 * which the success toast must be the latest toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Inviting friends through WeChat; the user is told the invitation was shared.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void invitationIsShared() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/invitation").navigation();
        Activity invitation = app.next();
        // The labels are gathered from the whole view tree, so the check holds however the layout
        // is nested.
        assertTrue(AppDriver.texts(invitation.getWindow().getDecorView()).containsAll(Arrays.asList("微信", "朋友圈", "QQ", "微博")));
        invitation.findViewById(R.id.iv_wechat).performClick();
        // No wait loop is used: the toast must already be there once queued main-thread work has
        // run.
        AppDriver.idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
