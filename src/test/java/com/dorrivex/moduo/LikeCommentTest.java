/*
 * Likes and then unlikes the newest comment of article 101 as user 1. The test keeps a handle to
 * that comment's praises array in the backend state and polls the adapter's isPraise flag. After
 * the main looper idles, it checks the row's thumb selection and count. A second tap on the same
 * button must empty the array and reset the count.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.moduo.ui.comment.LastestCommentsActivity;
import com.dorrivex.moduo.ui.comment.NewsCommentAdapter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The thumb of a comment likes it on the server and shows the new count; a second tap
 * takes the like back.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeCommentTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void thumbLikesAndUnlikes() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LastestCommentsActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView rows = screen.findViewById(R.id.mRecyclerView);
        NewsCommentAdapter adapter = (NewsCommentAdapter) rows.getAdapter();
        // Article 101 starts with two comments in the list.
        AppDriver.waitFor("the comments", () -> adapter.getData().size() == 2);
        // Entry 2 of newsComments is the record shown in row 0. Its praises array is kept here and
        // read again after each tap.
        JsonArray praises = app.backend.state().getAsJsonArray("newsComments").get(2).getAsJsonObject().getAsJsonArray("praises");

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_praise).performClick();
        // The adapter's flag changes when the reply is handled; the server array is checked only
        // after that.
        AppDriver.waitFor("the like", () -> adapter.getItem(0).getIsPraise() == 1);
        assertEquals("1", praises.get(0).getAsString());
        // Idling lets the list rebind the row, so the view holder is fetched again after it.
        AppDriver.idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.iv_praise).isSelected());
        // After the like, the row's texts include the count 1.
        assertTrue(AppDriver.texts(row).contains("1"));

        // The same button toggles, so a tap on a liked comment takes the like back.
        row.findViewById(R.id.ll_praise).performClick();
        AppDriver.waitFor("the unlike", () -> adapter.getItem(0).getIsPraise() == 0);
        assertEquals(0, praises.size());
        // The local count drops back to 0 along with the server array.
        assertEquals(0, adapter.getItem(0).getPraiseCount());
        AppDriver.idle();
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_praise).isSelected());
    }
}
