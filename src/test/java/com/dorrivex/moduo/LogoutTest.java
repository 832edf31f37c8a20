/*
 * Drives a full logout through the running app. A user is logged in through the login service and
 * saved before launch, and the first-install flag is cleared so launch goes past the first-install
 * path. The Me tab then leads to Settings, whose confirm dialog performs the logout. The test
 * checks that Settings is finishing, that LoginUtils reports no login, that the nickname falls
 * back to the log-in prompt, and that a row needing an account now starts LoginActivity.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.ui.me.setting.SettingActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → 退出 → confirm clears the account and closes the screen; the Me tab then
 * shows no account and asks to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Each test gets its own driver; tearDown stops it so state does not carry into the next test.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void confirmedLogoutClearsTheAccount() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        // Advances the main looper two seconds so the first screen's delayed step can start the
        // main screen, which the following next() takes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_me).performClick();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        // The profile loads asynchronously, so the test waits for the saved user's nickname before
        // it leaves for Settings.
        AppDriver.waitFor("the account", () -> nickname.getText().toString().equals("小多"));
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = (SettingActivity) app.next();

        setting.findViewById(R.id.tv_unLogin).performClick();
        AppDriver.idle();
        // The prompt dialog is the only fragment Settings holds at this point, so index 0 is it.
        PromptDialogFragment dialog = (PromptDialogFragment) setting.getSupportFragmentManager().getFragments().get(0);
        TextView confirm = dialog.getView().findViewById(R.id.tv_positive);
        assertEquals("退出", confirm.getText().toString());
        confirm.performClick();
        AppDriver.idle();
        assertTrue(setting.isFinishing());
        assertTrue(LoginUtils.unLogin());
        // A further idle lets the main screen handle the logout before its nickname view is read.
        AppDriver.idle();
        assertEquals(main.getString(R.string.click_login), nickname.getText().toString());

        // Lets enough time pass that the next click is not taken as a double click.
        AppDriver.pastDoubleClick();
        main.findViewById(R.id.ll_follow).performClick();
        // Peeks at the next started activity to check which screen the follow row opens once no
        // account is present.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
