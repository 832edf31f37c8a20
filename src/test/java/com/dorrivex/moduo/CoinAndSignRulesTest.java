/*
 * Logs in and sets the user's gungCoin to 5 directly in the backend's JSON. It fetches prize 401
 * from the lottery service and passes it to the gashapon as its LotteryBean. A tap on draw must
 * give the refusal toast and no popup window, and the balance must stay at 5. The sign screen is
 * then opened and signed, and the balance is checked again. A second instance of that screen must
 * hide the sign button and show the streak text.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrivex.moduo.ui.lottery.gashapon.GashaponActivity;
import com.dorrivex.moduo.ui.me.signIn.MySignActivity;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the gashapon and sign screens: a draw with fewer coins than it costs is refused and
 * spends nothing, and today is signed only once.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinAndSignRulesTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aDrawNeedsItsCoinsAndTodayIsSignedOnce() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // me refers into the backend's state; the later balance checks read it without fetching it
        // again.
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        synchronized (app.backend) {
            // The balance is written under the backend's monitor, the lock the other tests take
            // when touching its state.
            me.addProperty("gungCoin", 5);
        }
        // Prize 401 is expected to cost more than the 5 coins just set, which is what makes the
        // draw refused.
        LotteryBean tenCoins = RetrofitManager.getLotteryService().prizeDetail(401, "1").blockingFirst().data;
        Activity gashapon = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GashaponActivity.class)
                .putExtra("lotteryBean", tenCoins));
        gashapon.findViewById(R.id.btn_gashapon_draw).performClick();
        AppDriver.waitFor("the refusal", () -> "呱币不足".equals(ShadowToast.getTextOfLatestToast()));
        // No popup window means no draw result was shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(5, me.get("gungCoin").getAsInt());

        Activity sign = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MySignActivity.class));
        sign.findViewById(R.id.iv_sign).performClick();
        AppDriver.waitFor("the sign", () -> sign.findViewById(R.id.iv_sign).getVisibility() == View.GONE);
        // 5 before and 9 after means the sign added 4 coins.
        assertEquals(9, me.get("gungCoin").getAsInt());
        // opened again the same day, the page offers no second sign-in
        Activity again = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MySignActivity.class));
        assertEquals(View.GONE, again.findViewById(R.id.iv_sign).getVisibility());
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).contains("已连续签到4天"));
    }
}
