/*
 * Drives the app under Robolectric against an in-process backend. It logs a user in, opens the
 * activity share page through ARouter, and waits until the share button has a click listener. It
 * then opens the share sheet and taps its first channel. Last, it waits for the success toast and
 * checks, while holding the backend's lock, that the activity id was stored on the user.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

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
 * The activity share page offers its share once the server's share info is here; a
 * completed share is reported to the server, which stores it, and the user is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ActShareTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void completedActivityShareIsReported() {
        // Logs in through the network service and saves the user, so the page's later requests are
        // made as that user.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/home/act_share").withString("activityId", "9")
                .withString("activityUrl", "http://m.appvendor.example/act/9").navigation();
        Activity act = app.next();

        // The wait ends once the share button has a click listener, which the class comment ties
        // to the share info having loaded.
        AppDriver.waitFor("the share info", () -> act.findViewById(R.id.tv_share).hasOnClickListeners());
        act.findViewById(R.id.tv_share).performClick();
        AppDriver.idle();
        ShareListDialog sheet = null;
        // The last ShareListDialog among the activity's fragments is kept; if none is found, sheet
        // stays null and the next line throws.
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareListDialog) {
                sheet = (ShareListDialog) f;
            }
        }
        RecyclerView channels = sheet.getDialog().findViewById(R.id.mRecyclerView);
        // The sheet is expected to list four channels.
        assertEquals(4, channels.getChildCount());
        channels.getChildAt(0).findViewById(R.id.img).performClick();

        AppDriver.waitFor("the report", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (app.backend) {
            JsonObject user = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
            // The stored ids are compared as a JSON array text, so exactly one id, the string "9",
            // is expected.
            assertEquals("[\"9\"]", user.get("sharedActivities").toString());
        }
    }
}
