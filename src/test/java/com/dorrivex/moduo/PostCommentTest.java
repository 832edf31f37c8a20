/*
 * Signs in, opens post 201 and posts a top-level comment with say. It then opens the floor of
 * reply 801 and replies there with say. stored and comments search the backend's postComments by
 * content to check each markId. The floor's result Intent is then handed back to the post screen,
 * and the test checks that the matching row's reply count was updated.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user comments on a post, then opens a comment's floor and replies in it;
 * both are stored on the server, and the floor's new reply goes back to the post's list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommentTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens the bottom bar's input, types the text and sends it. */
    private static void say(Activity screen, String text) {
        // The post screen and the floor screen use the same view ids, so say works on either.
        screen.findViewById(R.id.tv_comment).performClick();
        ((EditText) screen.findViewById(R.id.edt_comment)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
    }

    /**
     * A linear search by content over the stored comments, re-reading comments() on each pass. It
     * returns null when nothing matches, which lets it drive the waits.
     */
    private JsonObject stored(String content) {
        for (int i = 0; i < comments().size(); i++) {
            JsonObject c = comments().get(i).getAsJsonObject();
            if (c.get("content").getAsString().equals(content)) {
                return c;
            }
        }
        return null;
    }

    private JsonArray comments() {
        return app.backend.state().getAsJsonArray("postComments");
    }

    @Test
    public void aCommentAndAFloorReplyAreStored() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/community/post_detail").withString("postId", "201").navigation();
        Activity post = app.next();
        RecyclerView list = post.findViewById(R.id.mRecyclerView);
        PostCommentAdapter adapter = (PostCommentAdapter) list.getAdapter();
        // Post 201 starts with two comments.
        AppDriver.waitFor("the comments", () -> adapter.getData().size() == 2);

        say(post, "写得真好");
        AppDriver.waitFor("the comment", () -> stored("写得真好") != null);
        // A top-level comment is stored with markId "0".
        assertEquals("0", stored("写得真好").get("markId").getAsString());
        AppDriver.waitFor("the new row", () -> adapter.getData().size() == 3);
        // The new comment is appended as data entry 2, the third.
        assertEquals("写得真好", adapter.getData().get(2).getContent());

        // Row 0 is the post, so if reply 801 is data 0 it sits in row 1, otherwise in row 2.
        int floorRow = adapter.getData().get(0).getReplyId().equals("801") ? 1 : 2;
        list.scrollToPosition(floorRow);
        AppDriver.idle();
        list.findViewHolderForAdapterPosition(floorRow).itemView.performClick();
        // The Intent is peeked, not taken, so it stays queued for app.next and can later serve as
        // the request the result answers.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity floor = app.next();
        PostCommentAdapter floorAdapter = (PostCommentAdapter) ((RecyclerView) floor.findViewById(R.id.mRecyclerView)).getAdapter();
        AppDriver.waitFor("the floor", () -> !floorAdapter.getData().isEmpty());

        say(floor, "同意楼主");
        AppDriver.waitFor("the reply", () -> stored("同意楼主") != null);
        // A reply made inside the floor is stored with that floor's replyId, 801, as its markId.
        assertEquals("801", stored("同意楼主").get("markId").getAsString());
        AppDriver.waitFor("the floor's result", () -> shadowOf(floor).getResultIntent() != null);
        // Delivers the floor's result to the post screen by hand, paired with the original request
        // Intent.
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, shadowOf(floor).getResultIntent());
        // floorRow - 1 maps the list row back to the data index. That entry's count must be 2
        // after the new reply.
        PostCommentBean updated = adapter.getData().get(floorRow - 1);
        assertEquals(2, updated.getCount());
    }
}
