package com.dorrivex.moduo;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 4: the user types a phone number (a malformed one is refused on the spot), asks for a
 * captcha, which starts the countdown, types the code and the server binds the phone.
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
        UserBean.saveUser(RetrofitManager.getLoginService().login("qq-openid-3", "", "", "", 2, 0).blockingFirst().data);
        ARouter.getInstance().build("/login/bindphone").withString("userId", "3").navigation();
        Activity bind = app.next();
        JsonObject state = app.backend.state();

        ((EditText) bind.findViewById(R.id.edt_phone)).setText("1390000");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        assertEquals(bind.getString(R.string.phoneNum_format_error), ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13900000009");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        AppDriver.waitFor("the countdown", () -> bind.findViewById(R.id.tv_seconds).getVisibility() == View.VISIBLE);
        String code = state.getAsJsonObject("captchas").get("13900000009").getAsString();

        ((EditText) bind.findViewById(R.id.edt_captcha)).setText(code);
        bind.findViewById(R.id.btn_save).performClick();
        AppDriver.waitFor("the binding", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", state.getAsJsonArray("users").get(2).getAsJsonObject().get("phone").getAsString());
        assertFalse(state.getAsJsonObject("captchas").has("13900000009"));
    }
}
