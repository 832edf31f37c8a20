package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import static org.junit.Assert.assertFalse;

/**
 * Job 13: a signed-in reader opens the share sheet of an article, with no channel done today;
 * the share service refuses, the user is told so and the server gives no share coins.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsShareTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void refusedNewsShareIsToldAndEarnsNothing() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/home/news_detail").withString("news_id", "101").navigation();
        Activity news = app.next();

        View more = news.findViewById(R.id.img_toolbar_right);
        AppDriver.waitFor("the article", () -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        AppDriver.idle();
        ShareListDialog sheet = null;
        for (Fragment f : ((FragmentActivity) news).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareListDialog) {
                sheet = (ShareListDialog) f;
            }
        }
        RecyclerView channels = sheet.getDialog().findViewById(R.id.mRecyclerView);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, channels.getChildAt(i).findViewById(R.id.tv_share_tip).getVisibility());
        }
        channels.getChildAt(1).findViewById(R.id.img).performClick();

        AppDriver.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Sharing is not available in this build", ShadowToast.getTextOfLatestToast());
        synchronized (app.backend) {
            JsonObject user = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
            assertEquals(200, user.get("gungCoin").getAsInt());
            assertFalse(user.has("task_2"));
        }
    }
}
