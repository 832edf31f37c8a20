/*
 * Signs in, opens a circle's post list and finds post 205 among its four rows. It likes the post
 * from its row, opens the detail and unlikes it there. It checks the backend's praises after each
 * step, then hands the detail's result back to the list and expects the row to go back to unliked.
 * The list row's PostBean is held across the whole test, so the final assertions see what the
 * returned result did to it.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.post.ViewPostActivity;
import com.dorrivex.reslibrary.bean.PostBean;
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
 * A post is liked from a circle's list and unliked in its detail; the server keeps each
 * state and the detail's result sets the list row back.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPraiseTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void likedInListUnlikedInDetail() {
        PostScreen.signIn("wx-openid-1");
        Activity posts = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewPostActivity.class)
                .putExtra("isShowNew", true).putExtra("circleId", "11"));
        RecyclerView list = posts.findViewById(R.id.content_container).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the circle's posts", () -> list.getAdapter() != null
                && ((CommunityAdapter) list.getAdapter()).getData().size() == 4);
        CommunityAdapter adapter = (CommunityAdapter) list.getAdapter();
        // Adapter positions run one ahead of the data list: position p shows getData().get(p - 1).
        // So the search starts at 1, and it ends in an IndexOutOfBoundsException if post 205 is
        // not among the four.
        int position = 1;
        while (!"205".equals(adapter.getData().get(position - 1).getPostId())) {
            position++;
        }
        PostBean row = adapter.getData().get(position - 1);
        assertEquals(0, row.getPraiseCount());

        list.scrollToPosition(position);
        // A copy of position, because the lambdas below need an effectively final variable.
        int at = position;
        AppDriver.waitFor("the row", () -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.like_ll).performClick();
        AppDriver.waitFor("the like", () -> row.getIsPraise() == 1);
        assertEquals(1, row.getPraiseCount());
        // Looks for "1" with its quotes in the JSON text of the praises, so an id such as "11"
        // does not count as a match.
        assertTrue(praisers().contains("\"1\""));

        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        FragmentActivity detail = PostScreen.started("the post");
        assertTrue(detail.findViewById(R.id.like_sel_bg).isSelected());
        detail.findViewById(R.id.like_sel_bg).performClick();
        AppDriver.waitFor("the unlike", () -> !detail.findViewById(R.id.like_sel_bg).isSelected());
        assertFalse(praisers().contains("\"1\""));

        // Back sets result code 1. receiveResult passes that result and its intent to the list
        // activity, which is what resets the held row to 0 praises.
        detail.onBackPressed();
        assertEquals(1, shadowOf(detail).getResultCode());
        shadowOf(posts).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(0, row.getPraiseCount());
        assertFalse(row.getIsPraise() == 1);
    }

    /**
     * Finds post 205 in the backend state and returns its praises as JSON text. If the post is
     * missing, it fails the test with an AssertionError.
     */
    private String praisers() {
        for (JsonElement p : app.backend.state().getAsJsonArray("posts")) {
            if ("205".equals(p.getAsJsonObject().get("postId").getAsString())) {
                return p.getAsJsonObject().get("praises").toString();
            }
        }
        throw new AssertionError("no post 205");
    }
}
