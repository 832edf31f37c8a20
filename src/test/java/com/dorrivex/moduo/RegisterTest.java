/*
 * Opens the login screen by its route and taps WeChat, which leads to the bind-phone screen for an
 * account the backend does not know. The test requests a captcha, reads the real code from the
 * backend state and submits a different one. It then checks that the refusal toast shows, nobody
 * is logged in and the backend still has three users. Next it reopens the bind screen while the
 * countdown runs, types the real code, and checks the new fourth user, its uploaded header image
 * and the locally saved user.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.ui.login.bindphone.BindPhoneActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * This device's WeChat account, new to the server, is sent to bind a phone; a wrong captcha
 * is refused, and with the right one, typed on the screen opened again during the countdown, the
 * server registers it and the WeChat avatar is copied to the server as the account's own.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Taps WeChat on the login screen and opens the bind-phone screen it asks for. */
    private ActivityController<BindPhoneActivity> bindScreen(LoginActivity login) {
        login.findViewById(R.id.ll_weixin).performClick();
        AppDriver.waitFor("the bind-phone screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The started intent is built as a BindPhoneActivity and set up through a controller, so
        // the test can pause it later. Taking the intent off the queue means the next call sees
        // only the newer start.
        return Robolectric.buildActivity(BindPhoneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void newAccountIsRegisteredWithItsAvatarCopied() {
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) app.next();
        ActivityController<BindPhoneActivity> bind = bindScreen(login);
        ((EditText) bind.get().findViewById(R.id.edt_phone)).setText("13900000009");
        bind.get().findViewById(R.id.tv_obtain_captcha).performClick();
        JsonObject state = app.backend.state();
        // The captcha the backend stored for the phone is read from its state, the way a user
        // would read it from a text message.
        AppDriver.waitFor("the captcha", () -> state.has("captchas") && state.getAsJsonObject("captchas").has("13900000009"));
        String code = state.getAsJsonObject("captchas").get("13900000009").getAsString();
        // Moves the main looper three seconds forward, so the countdown started by the captcha
        // request is under way but not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((EditText) bind.get().findViewById(R.id.edt_captcha)).setText(code.equals("000000") ? "111111" : "000000");
        // The captcha typed above always differs from the real code: "111111" when the code is
        // "000000", and "000000" otherwise.
        bind.get().findViewById(R.id.btn_save).performClick();
        // Save finishes the bind screen at once, before the backend answers. The screen is paused
        // as leaving it would pause it, and the refusal then arrives as a toast.
        assertTrue(bind.get().isFinishing());
        bind.pause();
        AppDriver.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(LoginUtils.unLogin());
        // Holds app.backend's monitor while reading the shared state. The count stays at 3, so the
        // wrong code created no account.
        synchronized (app.backend) {
            assertEquals(3, state.getAsJsonArray("users").size());
        }

        // opened again while the countdown runs: the code already sent is the one to type
        AppDriver.pastDoubleClick();
        Activity retry = bindScreen(login).get();
        // The obtain button is still hidden, so the countdown from the first request carries over
        // to the reopened screen.
        assertEquals(View.GONE, retry.findViewById(R.id.tv_obtain_captcha).getVisibility());
        ((EditText) retry.findViewById(R.id.edt_phone)).setText("13900000009");
        ((EditText) retry.findViewById(R.id.edt_captcha)).setText(code);
        retry.findViewById(R.id.btn_save).performClick();

        // With the right code, the login screen finishes with RESULT_OK.
        AppDriver.waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonArray users = state.getAsJsonArray("users");
        JsonObject account = users.get(users.size() - 1).getAsJsonObject();
        // The new account is the fourth user and the last one in users.
        assertEquals(4, users.size());
        assertEquals("13900000009", account.get("phone").getAsString());
        assertTrue(account.get("headerImg").getAsString(), account.get("headerImg").getAsString().contains("/img/upload/"));
        assertFalse(LoginUtils.unLogin());
        assertEquals(account.get("id").getAsString(), UserBean.getUser().getId());
        assertEquals(account.get("nickname").getAsString(), UserBean.getUser().getNickname());
        assertEquals("13900000009", UserBean.getUser().getPhone());
        // The saved user must match the new account's id, nickname and phone, and its header image
        // must carry M1_.
        assertTrue(UserBean.getUser().getHeaderImg().contains("M1_"));
    }
}
