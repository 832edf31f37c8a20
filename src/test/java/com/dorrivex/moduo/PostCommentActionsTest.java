/*
 * Signs in and stores an extra comment, "我的评论", on post 201 before opening it. The test then likes
 * the 顶 comment and copies text with long presses. From the "…" menu it reports another user's
 * comment and deletes its own. Throughout, list row 0 is the post itself and each later row holds
 * the comment at one less in the adapter data.
 */
package com.dorrivex.moduo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a post's comments the thumb likes one on the server, a long press copies a comment's
 * or the post's text, the "…" menu reports someone else's comment and deletes my own.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommentActionsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void likeCopyReportAndDelete() {
        PostScreen.signIn("wx-openid-1");
        // Writes the extra comment straight into the backend state, so it is already there when
        // the post screen loads.
        PostScreen.addComment(app.backend, "201", "830", "1", "", "我的评论", System.currentTimeMillis());
        FragmentActivity post = PostScreen.open("201");
        PostCommentAdapter comments = PostScreen.comments(post);
        // Data index 1 is "顶", and it sits in list row 2 because row 0 holds the post.
        assertEquals("顶", comments.getData().get(1).getContent());

        PostScreen.row(post, 2).itemView.findViewById(R.id.ll_praise).performClick();
        AppDriver.waitFor("the like", () -> comments.getData().get(1).getPraiseCount() == 1);
        // After the like, the praises array of reply 803, the comment in row 2, must hold only
        // user id "1".
        assertEquals("[\"1\"]", comment("803"));

        ClipboardManager clipboard = (ClipboardManager) post.getSystemService(Context.CLIPBOARD_SERVICE);
        PostScreen.row(post, 1).itemView.findViewById(R.id.tv_emojicon).performLongClick();
        // Item 0 of the long-press menu copies. Row 1 copies "沙发", and row 0 copies the post's
        // body.
        PostScreen.pick(post, 0);
        assertEquals("沙发", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        PostScreen.row(post, 0).itemView.findViewById(R.id.tv_content).performLongClick();
        PostScreen.pick(post, 0);
        assertEquals("这是第 1 个帖子的内容。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Row 2's "…" menu must offer "举报" at item 1. Picking it records a ReportActivity Intent
        // with relationId 803 and the extra "relationype" set to 3.
        PostScreen.row(post, 2).itemView.findViewById(R.id.img_comment).performClick();
        assertEquals("举报", PostScreen.menu(post).get(1));
        PostScreen.pick(post, 1);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorrivex.moduo.ui.comment.report.ReportActivity", report.getComponent().getClassName());
        assertEquals("803", report.getStringExtra("relationId"));
        assertEquals(3, report.getIntExtra("relationype", 0));

        // Row 3 holds the comment stored above, so its menu offers "删除" at item 1. confirm accepts
        // the dialog that follows.
        PostScreen.row(post, 3).itemView.findViewById(R.id.img_comment).performClick();
        assertEquals("删除", PostScreen.menu(post).get(1));
        PostScreen.pick(post, 1);
        PostScreen.confirm(post);
        // The deletion leaves two comments in the adapter. The backend must no longer contain
        // "我的评论", and the reply count must read "3条回复".
        AppDriver.waitFor("the deletion", () -> comments.getData().size() == 2);
        assertFalse(app.backend.state().getAsJsonArray("postComments").toString().contains("我的评论"));
        assertEquals("3条回复", ((TextView) post.findViewById(R.id.tv_replyCount)).getText().toString());
    }

    /**
     * Returns the praises array, as JSON text, of the stored comment with that replyId. It throws
     * an AssertionError when no comment matches.
     */
    private String comment(String replyId) {
        for (JsonElement c : app.backend.state().getAsJsonArray("postComments")) {
            if (replyId.equals(c.getAsJsonObject().get("replyId").getAsString())) {
                return c.getAsJsonObject().get("praises").toString();
            }
        }
        throw new AssertionError("no comment " + replyId);
    }
}
