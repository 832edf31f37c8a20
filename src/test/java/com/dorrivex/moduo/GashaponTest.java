/*
 * Covers drawing prize 401 on the gashapon screen. openGashapon signs user 1 in, fetches the prize
 * bean through the lottery service, and passes it in the starting intent. popup waits for
 * Robolectric's latest popup window to show, then advances the main looper four seconds before
 * looking up a view. coins and winRecord read user 1's coin balance and prize record from the
 * backend state, returning -1 or null when they are missing.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.moduo.ui.lottery.gashapon.GashaponActivity;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Draw the gashapon: each draw spends the prize's coins on the server and the popup
 * shows what came out, "try again" or the prize won; the won prize's receiving address
 * is picked from the address list and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class GashaponTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    private Activity openGashapon() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // The screen receives the prize as a LotteryBean extra, so the bean is fetched here with
        // id 401 and type "1" before the start.
        LotteryBean bean = RetrofitManager.getLotteryService().prizeDetail(401, "1").blockingFirst().data;
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GashaponActivity.class).putExtra("lotteryBean", bean));
    }

    /** The popup's view once its shake has ended. */
    private static <T extends View> T popup(int id) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        AppDriver.waitFor("the prize popup", () -> application.getLatestPopupWindow() != null
                && application.getLatestPopupWindow().isShowing());
        // Advancing the clock four seconds lets the popup's shake end before the view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return application.getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void drawingSpendsCoinsAndShowsTryAgainThenThePrize() {
        Activity gashapon = openGashapon();
        // In the backend's setup the first draw comes out as try again; the coins spent are
        // checked after the second draw.
        gashapon.findViewById(R.id.btn_gashapon_draw).performClick();
        TextView show = popup(R.id.tv_show);
        assertEquals("再来一次", show.getText().toString());

        show.performClick();
        // The wait is on the server's balance reaching 180 after two draws, not on anything shown
        // on screen.
        AppDriver.waitFor("the second draw", () -> coins() == 180);
        // popup is called again because the second draw shows a new popup window. The explicit
        // type argument is needed because the result is not assigned to a typed variable.
        assertEquals("签名海报 1", GashaponTest.<TextView>popup(R.id.tv_title).getText().toString());
        assertEquals("晒一晒", GashaponTest.<TextView>popup(R.id.tv_show).getText().toString());
        // The win record already carries the user's name as consignee before any address is
        // picked.
        assertEquals("小多", winRecord().get("consignee").getAsString());
    }

    @Test
    public void theWonPrizesAddressIsPickedAndSaved() {
        Activity gashapon = openGashapon();
        gashapon.findViewById(R.id.btn_gashapon_draw).performClick();
        // Tapping try again draws a second time, and this draw wins the prize.
        popup(R.id.tv_show).performClick();
        AppDriver.waitFor("the prize", () -> winRecord() != null);
        popup(R.id.receiving_info).performClick();

        // The address list's start intent is peeked rather than consumed. This lets app.next()
        // still open it, and the same intent is later used to deliver the result.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity list = app.next();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the addresses", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // The list's result intent is handed to the gashapon screen by hand, as RESULT_OK for the
        // same request. This is how the picked address reaches it here.
        shadowOf(gashapon).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        // The saved address is the picked row's parts joined with spaces.
        AppDriver.waitFor("the saved address", () -> "北京 北京市 朝阳区某路 1 号".equals(winRecord().get("address").getAsString()));
        AppDriver.waitFor("the contact shown", () -> "小多 13800000001".equals(GashaponTest.<TextView>popup(R.id.tv_contact).getText().toString()));
    }

    /**
     * Scans users for the string id "1". -1 stands for a missing user, so a wait on 180 keeps
     * polling instead of throwing.
     */
    private long coins() {
        for (JsonElement u : app.backend.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals("1")) {
                return u.getAsJsonObject().get("gungCoin").getAsLong();
            }
        }
        return -1;
    }

    /**
     * Returns user 1's first win record, or null while none exists; the prize wait polls on that
     * null.
     */
    private JsonObject winRecord() {
        for (JsonElement w : app.backend.state().getAsJsonArray("winRecords")) {
            if (w.getAsJsonObject().get("userId").getAsString().equals("1")) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }
}
