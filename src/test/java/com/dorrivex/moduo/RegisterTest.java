package com.dorrivex.moduo;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a WeChat account the server does not know is sent to bind a phone; with the captcha the
 * server registers it, and the WeChat avatar is copied to the server as the account's own.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newAccountIsRegisteredWithItsAvatarCopied() throws Exception {
        ARouter.getInstance().build("/login/login").navigation();
        LoginActivity login = (LoginActivity) app.next();
        login.findViewById(R.id.ll_weixin).performClick();
        AppDriver.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("此版本不支持第三方登录"));

        // what the WeChat sign-in would hand back for an account new to the server
        Map<String, String> wechat = new HashMap<>();
        wechat.put("uid", "wx-openid-9");
        wechat.put("unionid", "wx-union-9");
        wechat.put("name", "新朋友");
        wechat.put("iconurl", RetrofitManager.getBaseUrl().replace("/app/", "/img/wx/9.png"));
        Field listener = LoginActivity.class.getDeclaredField("authListener");
        listener.setAccessible(true);
        ((UMAuthListener) listener.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 0, wechat);

        AppDriver.waitFor("the bind-phone screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity bind = app.next();
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("13900000009");
        bind.findViewById(R.id.tv_obtain_captcha).performClick();
        JsonObject state = app.backend.state();
        AppDriver.waitFor("the captcha", () -> state.has("captchas") && state.getAsJsonObject("captchas").has("13900000009"));
        ((EditText) bind.findViewById(R.id.edt_captcha)).setText(state.getAsJsonObject("captchas").get("13900000009").getAsString());
        bind.findViewById(R.id.btn_save).performClick();
        assertTrue(bind.isFinishing());

        AppDriver.waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonArray users = state.getAsJsonArray("users");
        JsonObject account = users.get(users.size() - 1).getAsJsonObject();
        assertEquals("wx-openid-9", account.get("openid").getAsString());
        assertEquals("新朋友", account.get("nickname").getAsString());
        assertEquals("13900000009", account.get("phone").getAsString());
        assertTrue(account.get("headerImg").getAsString(), account.get("headerImg").getAsString().contains("/img/upload/"));
        assertFalse(LoginUtils.unLogin());
        assertEquals(account.get("id").getAsString(), UserBean.getUser().getId());
        assertTrue(UserBean.getUser().getHeaderImg().contains("M1_"));
    }
}
