/*
 * Logs in, collects news 103 through the home service, then opens my collections by route. On the
 * first tab it waits for the first post row and taps its like group. It then waits for the count
 * to go from 1 to 2 and checks the backend's praise list. Next it taps the row, feeds back a
 * result as if the detail had closed, and expects the count back at 1. Last, the second tab must
 * list the collected news title.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * My collections list the collected post, whose like reaches the server, and on the news
 * tab the collected news.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void collectedPostsAndNewsAreListed() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // blockingFirst waits for the collect call to finish, so the news is on the server before
        // the screen loads.
        RetrofitManager.getHomeSerVice().newsCollect(1, 103).blockingFirst();
        ARouter.getInstance().build("/me/collection").navigation();
        Activity screen = app.next();
        ViewPager tabs = screen.findViewById(R.id.mViewPager);
        RecyclerView posts = tabs.getChildAt(0).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the collected posts", () -> posts.findViewHolderForAdapterPosition(0) != null);
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.texts(row).contains("帖子 1"));

        ViewGroup like = row.findViewById(R.id.like_ll);
        // The like count is read from the group's second child, so this depends on that child
        // order.
        assertEquals("1", ((TextView) like.getChildAt(1)).getText().toString());
        like.performClick();
        // The row is looked up again instead of reusing row, because an adapter update can rebind
        // or replace the view holder at position 0.
        AppDriver.waitFor("the like", () -> "2".equals(((TextView) ((ViewGroup) posts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.like_ll)).getChildAt(1)).getText().toString()));
        synchronized (app.backend) {
            // "1" is expected to be the logged-in user's id in the first post's praises.
            assertTrue(app.backend.state().getAsJsonArray("posts").get(0).getAsJsonObject()
                    .getAsJsonArray("praises").contains(new JsonPrimitive("1")));
        }

        // the detail's answer, here an undone like, comes back to the row that opened it
        AppDriver.pastDoubleClick();
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // receiveResult finds the screen's request by the detail Intent and delivers result code 1
        // (RESULT_FIRST_USER). praise -1 and newPraiseCount 1 take the shown count from 2 back to
        // 1.
        shadowOf(screen).receiveResult(detail, 1, new Intent().putExtra("praise", -1).putExtra("newPraiseCount", 1));
        AppDriver.waitFor("the undone like", () -> "1".equals(((TextView) ((ViewGroup) posts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.like_ll)).getChildAt(1)).getText().toString()));

        tabs.setCurrentItem(1);
        // The second tab's list is reached as the pager's second child after it becomes current.
        RecyclerView news = tabs.getChildAt(1).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the collected news", () -> news.findViewHolderForAdapterPosition(0) != null);
        ViewGroup item = (ViewGroup) news.findViewHolderForAdapterPosition(0).itemView;
        // The title is read from the first child of the news row, so it depends on that layout
        // order.
        assertEquals("推荐资讯 3", ((TextView) item.getChildAt(0)).getText().toString());
    }
}
