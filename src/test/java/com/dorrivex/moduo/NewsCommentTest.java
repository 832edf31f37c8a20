/*
 * Mutes the user in the backend and opens news 101. The test tries to send a comment, checks that
 * a TimeDialog appears, and checks that the backend comments are unchanged. It then unmutes the
 * user and sends again. The new comment must head the hot list and be stored last in the backend
 * with the user's id.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.TimeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A muted reader is told so and nothing is posted; once allowed, the comment is stored
 * and heads the hot comments.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void commentIsCheckedThenPosted() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // Status 2 with a reopen time a day ahead puts the user in the muted state.
        me.addProperty("memberStatus", 2);
        me.addProperty("reopenTime", System.currentTimeMillis() + 86400000L);
        JsonArray comments = app.backend.state().getAsJsonArray("newsComments");
        FragmentActivity detail = (FragmentActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(),
                NewsDetailActivity.class).putExtra("news_id", "101"));
        NewsCommentAdapter hot = (NewsCommentAdapter) ((RecyclerView) detail.findViewById(R.id.mCommentRecyclerView)).getAdapter();
        // The article starts with two hot comments.
        AppDriver.waitFor("the hot comments", () -> hot.getData().size() == 2);

        // Clicking the comment label opens the input, where the text is typed.
        detail.findViewById(R.id.tv_comment).performClick();
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("写得真好");
        detail.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor("the muted notice", () -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TimeDialog));
        // The backend's comment count stays at 3, so nothing was stored.
        assertEquals(3, comments.size());

        me.addProperty("memberStatus", 1);
        // The typed text is still in the box, so a second send posts it.
        detail.findViewById(R.id.tv_send).performClick();
        AppDriver.waitFor("the new comment", () -> hot.getData().size() == 3);
        assertEquals("写得真好", hot.getItem(0).getContent());
        // The new comment is appended after the three existing ones, at index 3.
        JsonObject stored = comments.get(3).getAsJsonObject();
        assertEquals("写得真好", stored.get("content").getAsString());
        assertEquals("1", stored.get("userId").getAsString());
    }
}
