package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.ui.login.LoginPresenter;
import com.dorrivex.moduo.ui.lottery.win_record.WinRecordActivity;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, log in on demand: a tap that needs an account opens the login screen; the third-party
 * sign-in service is not available, and once the server has logged the account in, the tap is
 * carried out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void tapNeedingAnAccountLogsInThenCarriesOn() throws Exception {
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_lottery).performClick();
        AppDriver.idle();
        main.findViewById(R.id.tv_winRecord).performClick();

        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = (LoginActivity) AppDriver.start(request);
        assertTrue(AppDriver.texts(login.getWindow().getDecorView()).containsAll(Arrays.asList("微信", "QQ", "微博")));
        login.findViewById(R.id.ll_weixin).performClick();
        AppDriver.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("此版本不支持第三方登录"));
        assertTrue(LoginUtils.unLogin());

        // what the WeChat sign-in would hand to the presenter
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((LoginPresenter) presenter.get(login)).login("wx-openid-1", "", "小多", "", 1, 0);
        AppDriver.waitFor("the login", login::isFinishing);
        assertFalse(LoginUtils.unLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(app.next() instanceof WinRecordActivity);
    }
}
