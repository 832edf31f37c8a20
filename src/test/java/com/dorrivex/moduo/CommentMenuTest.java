/*
 * Logs in, adds a comment by user 1 to news 101 in the backend's newsComments, opens the
 * latest-comments list and waits for three rows. A long press on a comment's text, then the first
 * menu choice, must copy that text. In another user's thread, the toolbar menu's first choice must
 * start the report screen for comment 501. The delete icon on my reply in that thread must remove
 * the reply from the backend and from the thread's result. My own thread's menu then deletes my
 * comment and closes, and its result passed back leaves the list with two rows.
 */
package com.dorrivex.moduo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.widget.TextView;

import com.dorrivex.moduo.ui.comment.LastestCommentsActivity;
import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.spannable.ClickableImageSpan;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
 * A long press copies a comment's text; the thread's menu reports someone else's comment
 * and deletes one's own, and a reply's icon deletes one's own reply, on the server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMenuTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void copyReportAndDelete() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        JsonArray comments = app.backend.state().getAsJsonArray("newsComments");
        // Dated now, this comment is expected first: position 0 is opened below as mine, and after
        // it is deleted 好看 moves to item 0.
        comments.add(new Gson().fromJson("{replyId:'510',newsId:'101',pid:'0',markId:'',userId:'1',content:'我的评论',"
                + "images:'',createTime:" + System.currentTimeMillis() + ",praises:[]}", JsonObject.class));
        FragmentActivity list = (FragmentActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(),
                LastestCommentsActivity.class).putExtra("news_id", "101"));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        NewsCommentAdapter adapter = (NewsCommentAdapter) rows.getAdapter();
        AppDriver.waitFor("the comments", () -> adapter.getData().size() == 3);

        // Position 1 holds 好看 here because the new comment took position 0.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_emojicon).performLongClick();
        choose(list, 0);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好看", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Position 2 is the other user's comment, whose id 501 the report Intent must carry.
        FragmentActivity other = openThread(rows, 2);
        other.findViewById(R.id.img_toolbar_right).performClick();
        choose(other, 0);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorrivex.moduo.ui.comment.report.ReportActivity", report.getComponent().getClassName());
        assertEquals("501", report.getStringExtra("relationId"));
        assertEquals(1, report.getIntExtra("relationype", 0));

        // My reply in that thread carries a delete icon.
        TextView reply = ((RecyclerView) other.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.tv_child_comment);
        ((Spanned) reply.getText()).getSpans(0, reply.length(), ClickableImageSpan.class)[0].onClick(reply);
        // The icon's click asks for confirmation through a PromptDialogFragment; its positive
        // button goes ahead.
        dialog(other, PromptDialogFragment.class).getView().findViewById(R.id.tv_positive).performClick();
        // comments is the backend's own array, so the reply's removal shows in it directly.
        AppDriver.waitFor("the reply's delete", () -> comments.toString().indexOf("我也是") < 0);
        // The thread's result Intent carries its current commentBean; an empty reply list shows
        // the reply was also removed on screen.
        AppDriver.waitFor("the thread without it", () -> shadowOf(other).getResultIntent()
                .<NewsCommentBean>getParcelableExtra("commentBean").getReplyIds().isEmpty());

        FragmentActivity mine = openThread(rows, 0);
        mine.findViewById(R.id.img_toolbar_right).performClick();
        choose(mine, 0);
        dialog(mine, PromptDialogFragment.class).getView().findViewById(R.id.tv_positive).performClick();
        // The thread finishes after a successful delete, so isFinishing is the sign to wait for.
        AppDriver.waitFor("the delete", mine::isFinishing);
        // The array holds replies as well as comments; with my reply and my comment gone, two
        // entries remain.
        assertEquals(2, comments.size());
        assertTrue(comments.toString().indexOf("我的评论") < 0);
        // The thread's result reaches the list only through receiveResult here. The thread's own
        // Intent serves as the request, and its result code and Intent are passed along.
        shadowOf(list).receiveResult(mine.getIntent(), shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        assertEquals(2, adapter.getData().size());
        assertEquals("好看", adapter.getItem(0).getContent());
    }

    /**
     * Taps the row and starts the recorded Intent itself through AppDriver.start, since the click
     * only records the start. Before returning, it waits until the thread's list shows a row.
     */
    private static FragmentActivity openThread(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        FragmentActivity thread = (FragmentActivity) AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.waitFor("the thread", () -> ((RecyclerView) thread.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        return thread;
    }

    /** Taps the choice at position in the bottom list the screen shows. */
    private static void choose(FragmentActivity screen, int position) {
        RecyclerView choices = dialog(screen, BottomListDialog.class).getView().findViewById(R.id.mRecyclerView);
        // The dialog's list binds its rows on a later looper pass, so the test idles before asking
        // for a holder. It idles again afterwards so the choice's effect has run when choose
        // returns.
        AppDriver.idle();
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle();
    }

    /**
     * Idles first so pending dialog transactions are committed, then returns the first fragment of
     * the given type. With none present it throws AssertionError with the type's name, which fails
     * the test with a readable message.
     */
    private static <T extends Fragment> T dialog(FragmentActivity screen, Class<T> type) {
        AppDriver.idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
