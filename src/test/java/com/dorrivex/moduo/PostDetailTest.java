/*
 * Seeds twelve comments on post 205 into the backend state, opens the post screen through
 * PostScreen, and checks the header row and the reply count. It then checks the first page of ten
 * comments, and that scrolling to the last row brings in the remaining two. Each test builds its
 * own AppDriver, whose backend the seeding writes to, and tearDown stops it.
 */
package com.dorrivex.moduo;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The post's header and first page of comments come from the server, and scrolling to the
 * end loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void postAndCommentPagesAreShown() {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 12; i++) {
            // Times run from twelve minutes ago for i = 1 to one minute ago for i = 12, so 评论 1 is
            // the oldest and is expected as floor 1. Reply ids run from 911 to 922, all by user 3,
            // and markId "" makes each a top comment.
            PostScreen.addComment(app.backend, "205", String.valueOf(910 + i), "3", "", "评论 " + i, now - (13 - i) * 60000L);
        }
        FragmentActivity post = PostScreen.open("205");
        List<String> header = AppDriver.texts(PostScreen.row(post, 0).itemView);
        assertTrue(header.toString(), header.contains("帖子 5") && header.contains("这是第 5 个帖子的内容。") && header.contains("阿星"));
        assertEquals("12条回复", ((TextView) post.findViewById(R.id.tv_replyCount)).getText().toString());

        PostCommentAdapter comments = PostScreen.comments(post);
        // Only ten of the twelve are loaded at first. The header holds adapter position 0, so the
        // first comment is row 1.
        assertEquals(10, comments.getData().size());
        List<String> first = AppDriver.texts(PostScreen.row(post, 1).itemView);
        assertTrue(first.toString(), first.contains("评论 1") && first.contains("1楼") && first.contains("路人甲"));

        PostScreen.row(post, comments.getItemCount() - 1);
        AppDriver.waitFor("the next page", () -> comments.getData().size() == 12);
        assertEquals("评论 12", comments.getData().get(11).getContent());
        assertEquals("12", comments.getData().get(11).getFloor());
    }
}
