/*
 * Drives a circle's home screen against the backend held by AppDriver. A login result is saved as
 * the current user, and the activity is started with a circle id and type. The test waits for the
 * posts adapter to fill, then checks the heading and the first post's title. It then taps the
 * follow control and checks the label and selected state on screen, and the user's circle list in
 * the backend's JSON state.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.circledetail.CircleHomeActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A circle's home shows the circle and its posts from the server, and following it is
 * stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleHomeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void circleHomeShowsPostsAndFollows() {
        // The follow is checked on users[0] of the backend state, so a user must be saved before
        // the screen opens.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity circle = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), CircleHomeActivity.class)
                .putExtra("circleType", 4).putExtra("circleId", "32"));

        RecyclerView posts = circle.findViewById(R.id.mRecyclerView);
        CommunityAdapter adapter = (CommunityAdapter) posts.getAdapter();
        // Posts arrive asynchronously, so the adapter is polled until it holds exactly two rows;
        // an immediate read would see it empty.
        AppDriver.waitFor("the circle's posts", () -> adapter.getData().size() == 2);
        assertTrue(AppDriver.texts(circle.getWindow().getDecorView()).contains("美图分享"));
        assertEquals("帖子 4", adapter.getData().get(0).getTitle());

        TextView follow = circle.findViewById(R.id.tv_attention);
        assertEquals("关注", follow.getText().toString());
        circle.findViewById(R.id.ll_attention).performClick();
        AppDriver.waitFor("the follow", () -> "已关注".equals(follow.getText().toString()));
        assertTrue(follow.isSelected());
        // The backend's state is read while holding its monitor, the same lock other tests take
        // when they change that state.
        synchronized (app.backend) {
            assertTrue(app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject()
                    .getAsJsonArray("circles").contains(new JsonPrimitive("32")));
        }
    }
}
