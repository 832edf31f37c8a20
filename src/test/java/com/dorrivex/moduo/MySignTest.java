/*
 * Logs in and launches to the Me tab, then waits for the streak of 3 that the tab stores in SPUtil
 * under the user's key. From the sign icon it opens the sign page and signs. The test checks that
 * the signed dialog shows day four and its reward, and that the backend streak and coins are
 * updated. It then unticks the reminder and waits for the backend and the box.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.me.signIn.MySignActivity;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.SignedDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the Me tab the user opens the sign page, signs for today (the streak's fourth day
 * earns 4 coins on the server) and turns the sign reminder off.
 */
@RunWith(RobolectricTestRunner.class)
public class MySignTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signingTodayEarnsTheStreakCoinsAndTheReminderTurnsOff() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_me).performClick();
        // The streak count is stored under CONTINUE_COUNT with the user id "1" appended.
        AppDriver.waitFor("the sign state", () -> (int) SPUtil.get(MySignActivity.CONTINUE_COUNT + "1", 0) == 3);
        main.findViewById(R.id.iv_sign).performClick();
        Activity sign = app.next();
        assertTrue(AppDriver.texts(sign.getWindow().getDecorView()).contains("已连续签到3天"));
        CheckBox remind = sign.findViewById(R.id.cb_remind);
        assertTrue(remind.isChecked());

        sign.findViewById(R.id.iv_sign).performClick();
        // The dialog is added asynchronously, so signed() is polled until it returns one.
        AppDriver.waitFor("the signed dialog", () -> signed(sign) != null);
        List<String> shown = AppDriver.texts(signed(sign).getView());
        assertTrue(shown.toString(), shown.contains("第4天") && shown.contains("4"));
        assertEquals(4, me.get("continueCount").getAsInt());
        // Day four adds 4 coins, so the balance goes from 200 to 204.
        assertEquals(204, me.get("gungCoin").getAsInt());

        remind.performClick();
        // The backend flag turns off first, and the check box is checked separately. Both are
        // awaited, not asserted at once.
        AppDriver.waitFor("the reminder off", () -> me.get("isRemind").getAsInt() == 0);
        AppDriver.waitFor("the switch off", () -> !remind.isChecked());
    }

    /**
     * Returns the first SignedDialog among the sign page's fragments, or null when none is shown
     * yet. A null return keeps waitFor polling.
     */
    private static SignedDialog signed(Activity sign) {
        for (Fragment f : ((FragmentActivity) sign).getSupportFragmentManager().getFragments()) {
            if (f instanceof SignedDialog) {
                return (SignedDialog) f;
            }
        }
        return null;
    }
}
