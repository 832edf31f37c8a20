/*
 * Opens news 101's comment list and waits for two rows, the second having one reply. A new reply
 * to comment 501 is then written straight into the backend, so the loaded list does not have it.
 * Tapping the second row must record a thread Intent with isDetail and reply_id 501; the test
 * starts it and expects both replies and a rendered reply line. The thread's result, handed back
 * to the list, must update only that row.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.comment.LastestCommentsActivity;
import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tapping a comment opens its thread with every reply; coming back replaces the row with
 * the thread as the server has it now.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void threadShowsAllRepliesAndUpdatesTheList() {
        Activity list = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LastestCommentsActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        NewsCommentAdapter adapter = (NewsCommentAdapter) rows.getAdapter();
        AppDriver.waitFor("the comments", () -> adapter.getData().size() == 2);
        assertEquals(1, adapter.getItem(1).getReplyIds().size());
        // markId '501' places the reply under comment 501, and replyPid '502' aims it at another
        // reply; the thread shows such a reply as a 回复 line.
        app.backend.state().getAsJsonArray("newsComments").add(new Gson().fromJson("{replyId:'504',newsId:'101',pid:'1',"
                + "markId:'501',replyPid:'502',userId:'2',content:'一起去',images:'',createTime:"
                + System.currentTimeMillis() + ",praises:[]}", JsonObject.class));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isDetail", false));
        assertEquals("501", open.getStringExtra("reply_id"));
        // The click only records the Intent, so the thread is started from it here.
        Activity thread = AppDriver.start(open);
        NewsCommentAdapter detail = (NewsCommentAdapter) ((RecyclerView) thread.findViewById(R.id.mRecyclerView)).getAdapter();
        AppDriver.waitFor("the thread", () -> detail.getData().size() == 1);
        assertEquals("期待!", detail.getItem(0).getContent());
        assertEquals("我也是", detail.getItem(0).getReplyIds().get(0).getContent());
        assertEquals("一起去", detail.getItem(0).getReplyIds().get(1).getContent());
        assertTrue(AppDriver.texts(thread.getWindow().getDecorView()).contains("阿星 回复 小多 : 一起去  "));

        // The list gets the thread's result code and Intent as on a normal return. Two replies in
        // row 1 show the row now holds the server's current thread, not the copy loaded before the
        // new reply.
        shadowOf(list).receiveResult(open, shadowOf(thread).getResultCode(), shadowOf(thread).getResultIntent());
        assertEquals(2, adapter.getItem(1).getReplyIds().size());
        assertEquals("好看", adapter.getItem(0).getContent());
    }
}
