/*
 * Signs in and opens the post list of circle 11, then opens the post in row 1 and deletes it
 * through its menu and confirm dialog. The post screen must finish with RESULT_OK while the
 * backend drops post 201. That result is then handed back to the list, which must fall from four
 * rows to three.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.post.ViewPostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * My post, opened from a circle's list, is deleted from its menu after confirming; the
 * server drops it and the RESULT_OK takes its row out of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDeleteTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void myPostIsDeleted() {
        PostScreen.signIn("wx-openid-1");
        // With the isShowNew flag and circleId "11", the list must load four posts, with 201 as
        // data index 0.
        Activity posts = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewPostActivity.class)
                .putExtra("isShowNew", true).putExtra("circleId", "11"));
        // The RecyclerView is looked up under content_container rather than from the activity
        // root.
        RecyclerView list = posts.findViewById(R.id.content_container).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the circle's posts", () -> list.getAdapter() != null
                && ((CommunityAdapter) list.getAdapter()).getData().size() == 4);
        CommunityAdapter adapter = (CommunityAdapter) list.getAdapter();
        assertEquals("201", adapter.getData().get(0).getPostId());

        // Clicks row 1. The assertions that follow treat the opened screen as post 201.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FragmentActivity post = PostScreen.started("my post");
        post.findViewById(R.id.img_toolbar_right).performClick();
        // Delete is item 2 in the menu of the user's own post.
        assertEquals("删除", PostScreen.menu(post).get(2));
        PostScreen.pick(post, 2);
        PostScreen.confirm(post);
        AppDriver.waitFor("the deletion", post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // The deletion leaves 13 stored posts, and none of them has postId "201".
        assertEquals(13, app.backend.state().getAsJsonArray("posts").size());
        assertFalse(app.backend.state().getAsJsonArray("posts").toString().contains("\"postId\":\"201\""));

        // The result is handed back to the list by hand, using the post's own Intent and its
        // result. The list then drops 201 and keeps three rows.
        shadowOf(posts).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        assertEquals(3, adapter.getData().size());
        assertFalse("201".equals(adapter.getData().get(0).getPostId()));
    }
}
