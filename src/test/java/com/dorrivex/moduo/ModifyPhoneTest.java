/*
 * Opens Settings through its route, then builds the account page by hand with an
 * ActivityController so the test controls its lifecycle. The test reads the bound phone, opens the
 * bind screen, and enters a new number. It gets a captcha, reads the code from the backend state,
 * and saves. It then checks the backend's phone and that the account page shows the new number
 * after resume.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.me.setting.PhoneSettingActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings → account shows the bound phone; changing it with a captcha saves the new
 * number on the server and the account page shows it on return.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newPhoneIsSavedAndShown() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/setting").navigation();
        Activity setting = app.next();
        setting.findViewById(R.id.ll_account).performClick();
        AppDriver.idle();
        // The account page is built from the intent Settings started, instead of through
        // app.next(). This lets the test pause and resume it.
        ActivityController<PhoneSettingActivity> account =
                Robolectric.buildActivity(PhoneSettingActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
        TextView shown = account.get().findViewById(R.id.tv_phone);
        // The number is shown with a "+86 " prefix.
        assertEquals("+86 13800000001", shown.getText().toString());

        account.get().findViewById(R.id.tv_modify_phone).performClick();
        // The account page is paused while the bind screen is on top; the later resume is what
        // refreshes it.
        account.pause();
        Activity bind = app.next();
        assertEquals("+86 13800000001", ((TextView) bind.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13900000001");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        JsonObject state = app.backend.state();
        // The backend keeps issued captchas keyed by phone number. The test waits for the new
        // number's entry and types that code.
        AppDriver.waitFor("the captcha", () -> state.has("captchas") && state.getAsJsonObject("captchas").has("13900000001"));
        ((EditText) bind.findViewById(R.id.edt_captcha)).setText(state.getAsJsonObject("captchas").get("13900000001").getAsString());
        bind.findViewById(R.id.btn_save).performClick();
        // The bind screen finishes only after the change succeeds.
        AppDriver.waitFor("the change", bind::isFinishing);

        assertEquals("13900000001", state.getAsJsonArray("users").get(0).getAsJsonObject().get("phone").getAsString());
        // Resuming the account page makes it show the number it reloads.
        account.resume();
        assertEquals("+86 13900000001", shown.getText().toString());
    }
}
