/*
 * Covers the prize flow from a draw to a post and the coins paid for sharing. A signed-in user
 * opens GashaponActivity with prize 401, draws twice through the popup's show button, and on the
 * second popup picks the share option. That option opens PublishToShowPrizeActivity, where a
 * circle, title and content are filled in and posted. The publish result is then handed back to
 * the draw screen, which must report 5 more coins and a success toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivex.moduo.ui.lottery.gashapon.GashaponActivity;
import com.dorrivex.moduo.ui.publish.publish_toprize.PublishToShowPrizeActivity;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A won prize is shown off in a post from the prize popup, and the server pays the share
 * coins once the post is out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ShareWinTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Waits for the latest popup to be showing, lets up to 4 seconds of delayed main-looper work
     * run, and only then returns the popup's tv_show view.
     */
    private static TextView popupShow() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        AppDriver.waitFor("the prize popup", () -> application.getLatestPopupWindow() != null
                && application.getLatestPopupWindow().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return application.getLatestPopupWindow().getContentView().findViewById(R.id.tv_show);
    }

    @Test
    public void showingOffTheWinEarnsTheShareCoins() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // The prize is fetched synchronously and passed in the intent, so the draw screen starts
        // with it in hand.
        LotteryBean bean = RetrofitManager.getLotteryService().prizeDetail(401, "1").blockingFirst().data;
        Activity gashapon = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GashaponActivity.class)
                .putExtra("lotteryBean", bean));
        gashapon.findViewById(R.id.btn_gashapon_draw).performClick();
        // Clicking the first popup's show view starts another draw; the backend's coin count
        // reaching 180 marks that it has finished.
        popupShow().performClick();
        AppDriver.waitFor("the second draw", () -> coins() == 180);
        TextView show = popupShow();
        assertEquals("晒一晒", show.getText().toString());
        show.performClick();

        // Peeking leaves the intent queued for app.next(), and keeps it as the request to pair
        // with the result later.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity publish = app.next();
        assertTrue(publish instanceof PublishToShowPrizeActivity);
        RecyclerView circles = publish.findViewById(R.id.mCircleRecyclerView);
        AppDriver.waitFor("the artist circles", () -> circles.getChildCount() > 0);
        circles.getChildAt(0).performClick();
        ((EditText) publish.findViewById(R.id.edt_title)).setText("我的奖品");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("抽中了签名海报");
        publish.findViewById(R.id.tv_toolbar_menu_right).performClick();
        AppDriver.waitFor("the post", publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        // publishing the post earns its own task coins first
        long before = coins();
        // Clearing toasts makes sure the latest toast checked below comes from the share.
        ShadowToast.reset();
        // Delivers the publish screen's result to the draw screen as the answer to the original
        // request.
        shadowOf(gashapon).receiveResult(request, Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        // For example, a balance of 200 before sharing gives the text for 205.
        String told = "晒单获得5呱币，现有" + (before + 5) + "呱币";
        AppDriver.waitFor("the share coins", () -> AppDriver.texts(gashapon.getWindow().getDecorView()).contains(told));
        assertEquals(before + 5, coins());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the first user's gungCoin from the backend's state while holding the backend object's
     * monitor, as StarHomeTest does too.
     */
    private long coins() {
        synchronized (app.backend) {
            JsonObject u = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
            return u.get("gungCoin").getAsLong();
        }
    }
}
