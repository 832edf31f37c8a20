/*
 * Logs in, starts ViewPostActivity for circle 11 with isShowNew set, and waits until its list
 * holds the circle's 4 posts, then checks the first and last titles. Clicking the toolbar's right
 * menu must start the publish activity with the same circleId. That intent is only inspected and
 * is never launched.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.post.ViewPostActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A star circle's posts come from the server, and a user in good standing is taken to
 * publish in the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPostTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void circlePostsAreListedAndPublishOpens() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity posts = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewPostActivity.class)
                .putExtra("isShowNew", true).putExtra("circleId", "11"));

        RecyclerView list = posts.findViewById(R.id.content_container).findViewById(R.id.mRecyclerView);
        // The null check comes first because the cast and getData need an adapter to be set.
        AppDriver.waitFor("the circle's posts", () -> list.getAdapter() != null
                && ((CommunityAdapter) list.getAdapter()).getData().size() == 4);
        CommunityAdapter adapter = (CommunityAdapter) list.getAdapter();
        assertEquals("帖子 1", adapter.getData().get(0).getTitle());
        assertEquals("帖子 12", adapter.getData().get(3).getTitle());

        posts.findViewById(R.id.tv_toolbar_menu_right).performClick();
        // peek leaves the intent in the queue, so the next line can still take it with
        // getNextStartedActivity.
        AppDriver.waitFor("the publish screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is compared by its class name string, not by a class reference.
        assertEquals("com.dorrivex.moduo.ui.publish.PublishActivity", publish.getComponent().getClassName());
        assertEquals("11", publish.getStringExtra("circleId"));
    }
}
