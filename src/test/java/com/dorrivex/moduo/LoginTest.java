/*
 * Starts the app normally, opens the lottery tab, and taps the win record entry, which needs an
 * account. The login activity that tap requested is started by hand and given this device's WeChat
 * account through app.ownAccount, then signs in. Its result is delivered to the main screen, which
 * must go on to open WinRecordActivity.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.login.LoginActivity;
import com.dorrivex.moduo.ui.lottery.win_record.WinRecordActivity;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in on demand: a tap that needs an account opens the login screen; this device's
 * WeChat account, known to the server, signs in and the tap is carried out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void tapNeedingAnAccountLogsInThenCarriesOn() {
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        // Two seconds of looper time take the launch past the ad splash to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_lottery).performClick();
        AppDriver.idle();
        // The idle above lets the lottery tab's views be created, so the win record entry can be
        // found.
        main.findViewById(R.id.tv_winRecord).performClick();

        // getNextStartedActivity consumes the request, so the login activity is started from it
        // directly. The same intent is used later to deliver the result.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = (LoginActivity) AppDriver.start(request);
        // The account is registered before the WeChat button is tapped.
        app.ownAccount(login, SHARE_MEDIA.WEIXIN, 0);
        assertTrue(AppDriver.texts(login.getWindow().getDecorView()).containsAll(Arrays.asList("微信", "QQ", "微博")));
        login.findViewById(R.id.ll_weixin).performClick();
        AppDriver.waitFor("the login", login::isFinishing);
        // The user saved by the login is the server's user 1 for this account.
        assertEquals("1", UserBean.getUser().getId());
        assertEquals("小多", UserBean.getUser().getNickname());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login's result is handed back by hand. The main screen then carries out the tap that
        // needed the account.
        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(app.next() instanceof WinRecordActivity);
    }
}
