/*
 * Adds eleven replies to comment 801 on post 201 through PostScreen.addComment, opens the post and
 * taps the second comment row. PostScreen.next supplies the floor activity. The floor must carry
 * isDetail and show one top comment with its reply in the row, and it starts with ten replies.
 * Reaching the last row asks for the next page, after which twelve replies are held and the newest
 * added one is last.
 */
package com.dorrivex.moduo;

import android.support.v4.app.FragmentActivity;

import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.dorrivex.reslibrary.bean.PostCommentBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tapping a comment opens its floor (isDetail) with the first ten replies from the server,
 * and the rest follow as the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentFloorTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void floorShowsRepliesInPages() {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 11; i++) {
            // Timestamps are now minus (30 - i) minutes: i = 1 is 29 minutes old and i = 11 is 19
            // minutes old, so 回复 11 is the newest.
            PostScreen.addComment(app.backend, "201", String.valueOf(850 + i), "3", "801", "回复 " + i, now - (30 - i) * 60000L);
        }
        FragmentActivity post = PostScreen.open("201");
        PostScreen.row(post, 1).itemView.performClick();
        FragmentActivity floor = PostScreen.next();
        assertTrue(floor.getIntent().getBooleanExtra("isDetail", false));
        PostCommentAdapter comments = PostScreen.comments(floor);
        AppDriver.waitFor("the floor", () -> comments.getData().size() == 1);
        PostCommentBean top = comments.getData().get(0);
        assertEquals("沙发", top.getContent());
        assertTrue(AppDriver.texts(floor.findViewById(R.id.mToolbar)).contains("1楼"));
        List<String> shown = AppDriver.texts(PostScreen.row(floor, 0).itemView);
        assertTrue(shown.toString(), shown.contains("沙发") && shown.toString().contains("板凳"));

        // The first page holds ten replies, fewer than the eleven added, so a second page must
        // exist.
        assertEquals(10, comments.getItem(0).getReplyIds().size());

        // Only the effect of reaching the last position is needed; the holder returned is not
        // used.
        PostScreen.row(floor, comments.getItemCount() - 1);
        // The eleven added replies plus one more already on the server make 12, with 回复 11 last at
        // index 11.
        AppDriver.waitFor("the second page", () -> comments.getItem(0).getReplyIds().size() == 12);
        assertEquals("回复 11", comments.getItem(0).getReplyIds().get(11).getContent());
    }
}
