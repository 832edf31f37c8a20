/*
 * Drives the news detail screen against the app's backend. A user signs in through the login
 * service and the article opens by its router path. openSheet taps the toolbar button and returns
 * the share sheet's channel list, looked up again on each opening. The single test checks each
 * channel row's tip, the toast after a share, and the coin balance that coins() reads straight
 * from backend state. It then signs in a second account on the same open article.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.ShareListDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A signed-in reader shares an article to a channel and the server gives the share coins;
 * the share sheet then marks that channel as shared today, and a second share there earns
 * nothing more. Another user signed in on the same device has not shared yet.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsShareTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Shows the share sheet and returns its channel RecyclerView. The test calls it three times on
     * the same toolbar button, each time after AppDriver.pastDoubleClick, and idle lets the dialog
     * fragment attach before the search below.
     */
    private static RecyclerView openSheet(Activity news) {
        AppDriver.pastDoubleClick();
        news.findViewById(R.id.img_toolbar_right).performClick();
        AppDriver.idle();
        ShareListDialog sheet = null;
        // Keeps the last ShareListDialog the fragment manager holds; if there is none, sheet stays
        // null and the return line throws, failing the test.
        for (Fragment f : ((FragmentActivity) news).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareListDialog) {
                sheet = (ShareListDialog) f;
            }
        }
        return sheet.getDialog().findViewById(R.id.mRecyclerView);
    }

    /**
     * Locks on the backend while reading, and takes the first stored user to be the wx-openid-1
     * account the checks are about.
     */
    private int coins() {
        synchronized (app.backend) {
            JsonObject user = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
            return user.get("gungCoin").getAsInt();
        }
    }

    @Test
    public void shareCoinsComeOncePerChannelADay() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/home/news_detail").withString("news_id", "101").navigation();
        Activity news = app.next();
        View more = news.findViewById(R.id.img_toolbar_right);
        AppDriver.waitFor("the article", () -> more.getVisibility() == View.VISIBLE);

        RecyclerView channels = openSheet(news);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, channels.getChildAt(i).findViewById(R.id.tv_share_tip).getVisibility());
        }
        channels.getChildAt(1).findViewById(R.id.img).performClick();
        // The awarded share ends in this toast, so the 202 checked next is the account's balance
        // after the 2 coins it names.
        AppDriver.waitFor("the share coins", () -> "分享成功，获得2扭蛋币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(202, coins());

        channels = openSheet(news);
        TextView tip = channels.getChildAt(1).findViewById(R.id.tv_share_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("今日已分享", tip.getText().toString());
        assertEquals(View.INVISIBLE, channels.getChildAt(0).findViewById(R.id.tv_share_tip).getVisibility());
        // Clears the toasts so that the next wait can only be met by the toast of the repeat
        // share, which names no coins.
        ShadowToast.reset();
        channels.getChildAt(1).findViewById(R.id.img).performClick();
        AppDriver.waitFor("the second share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(202, coins());

        // Signing in another account without leaving the screen shows that the shared-today mark
        // belongs to the user, not to the device.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-2", "", "", "", 1, 0).blockingFirst().data);
        assertEquals(View.INVISIBLE, openSheet(news).getChildAt(1).findViewById(R.id.tv_share_tip).getVisibility());
    }
}
