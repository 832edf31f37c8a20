/*
 * Seeds eleven like messages for user 1 into the backend, opens the likes screen, and checks its
 * paging. The first page holds ten likes, newest first. Scrolling to the end loads the next page
 * after the last one shown. "帖子 1" shows first as the newest like, ahead of all the seeded ones.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.ui.message.likemsg.LikeMsgActivity;
import com.dorrivex.reslibrary.bean.MsgBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The likes on my posts come newest first, a page at a time, each page after the last like shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeMessagesTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void likesArePagedFromTheLastOneShown() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // i runs from 1 to 11, giving ids 101 to 111 and ages of 4 to 14 hours. "帖子 111" is the
        // oldest.
        for (int i = 1; i <= 11; i++) {
            JsonObject like = new JsonObject();
            like.addProperty("id", 100 + i);
            like.addProperty("userId", "1");
            like.addProperty("msgType", 1);
            like.addProperty("fromUserId", "2");
            like.addProperty("content", "帖子 " + (100 + i));
            like.addProperty("reply", "赞了你的帖子");
            // For example, i = 10 gives (3 + 10) × 3600000 ms, so that like is 13 hours old.
            like.addProperty("time", System.currentTimeMillis() - (3 + i) * 3600000L);
            like.addProperty("read", false);
            app.backend.state().getAsJsonArray("messages").add(like);
        }
        Activity likes = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LikeMsgActivity.class));
        RecyclerView list = likes.findViewById(R.id.mRecyclerView);
        DataBindingAdapter<MsgBean> adapter = (DataBindingAdapter<MsgBean>) list.getAdapter();
        // The first request returns a page of ten.
        AppDriver.waitFor("the first likes", () -> adapter.getData().size() == 10);
        assertEquals("帖子 1", adapter.getItem(0).getContent());

        // Reaching the last row triggers the next page, which starts after the last like shown.
        // The two oldest likes arrive at positions 10 and 11.
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppDriver.waitFor("the older likes", () -> adapter.getData().size() == 12);
        assertEquals("帖子 110", adapter.getItem(10).getContent());
        assertEquals("帖子 111", adapter.getItem(11).getContent());
    }
}
