/*
 * Logs in, opens news 103, and waits for the article. The test then clicks the collect icon twice.
 * After each click it checks the icon's selected state, the user's newsCollects array in the
 * backend, and the toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A signed-in reader collects a news article and takes it back out of the collection.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCollectTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void collectAndUncollectReachTheServer() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("news_id", "103"));
        AppDriver.waitFor("the article", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("推荐资讯 3"));
        View collect = detail.findViewById(R.id.iv_collect);
        assertFalse(collect.isSelected());
        // The array is read once and checked after each click, so the backend must change this
        // same array in place.
        JsonArray collected = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("newsCollects");

        collect.performClick();
        AppDriver.waitFor("the collect", collect::isSelected);
        assertEquals("103", collected.get(0).getAsString());
        // The latest toast must be the collect-success string.
        assertEquals(detail.getString(R.string.collect_successed), ShadowToast.getTextOfLatestToast());

        collect.performClick();
        AppDriver.waitFor("the uncollect", () -> !collect.isSelected());
        // Uncollecting empties the array, and the cancel toast follows.
        assertEquals(0, collected.size());
        assertEquals(detail.getString(R.string.canceled_collect), ShadowToast.getTextOfLatestToast());
    }
}
