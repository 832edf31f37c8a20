/*
 * Clears the phone of the backend's third user, maps this device's QQ account to that user, and
 * signs in with QQ, which leads to the bind screen. It types a short number and checks the format
 * toast at once. It then types a full number, reads the captcha the backend stored for it, enters
 * the code and saves. Finally it checks the bound phone in both the backend state and the saved
 * user.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * An account that signs in without a phone is asked to bind one; the user types a number
 * (a malformed one is refused on the spot), asks for a captcha, which starts the countdown, types
 * the code, the server binds the phone and the signed-in account has it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void phoneIsBoundWithTheCaptchaSent() {
        JsonObject state = app.backend.state();
        // With an empty phone, this user signs in without one, which is what brings up the bind
        // screen.
        state.getAsJsonArray("users").get(2).getAsJsonObject().addProperty("phone", "");
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) app.next();
        // This must happen before the QQ tap, so that the sign-in matches user index 2.
        app.ownAccount(login, SHARE_MEDIA.QQ, 2);
        login.findViewById(R.id.ll_qq).performClick();
        // The queue is polled with peek, so the intent stays for `app.next()`.
        AppDriver.waitFor("the bind-phone screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity bind = app.next();
        assertEquals(bind.getString(R.string.bind_tips1), ((TextView) bind.findViewById(R.id.tv_tips)).getText().toString());

        ((EditText) bind.findViewById(R.id.edt_phone)).setText("1390000");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        // The toast is read straight after the tap with no wait, so the refusal happened without a
        // request round trip.
        assertEquals(bind.getString(R.string.phoneNum_format_error), ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13900000009");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        // The countdown only shows once the captcha request is answered, so the code is already in
        // the backend's `captchas` map.
        AppDriver.waitFor("the countdown", () -> bind.findViewById(R.id.tv_seconds).getVisibility() == View.VISIBLE);
        String code = state.getAsJsonObject("captchas").get("13900000009").getAsString();

        ((EditText) bind.findViewById(R.id.edt_captcha)).setText(code);
        bind.findViewById(R.id.btn_save).performClick();
        // The wait is on the login screen, not the bind screen, finishing.
        AppDriver.waitFor("the login", login::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", state.getAsJsonArray("users").get(2).getAsJsonObject().get("phone").getAsString());
        // A captcha is removed from the map once it has been used.
        assertFalse(state.getAsJsonObject("captchas").has("13900000009"));
        // Index 2 in `users` is the user whose id is "3".
        assertEquals("3", UserBean.getUser().getId());
        assertEquals("13900000009", UserBean.getUser().getPhone());
    }
}
