/*
 * Opens post 201 as a guest and checks its two comments in their first order. It then taps the
 * sort control in the header row and waits for "顶", floor 2, to come first. No activity may be
 * started along the way.
 */
package com.dorrivex.moduo;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.postdetail.PostCommentAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tv_sort asks the server for page 1 newest first, without signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommentSortTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void commentsAreResorted() {
        // There is no signIn here, so the sort is exercised as a guest.
        FragmentActivity post = PostScreen.open("201");
        PostCommentAdapter comments = PostScreen.comments(post);
        assertEquals("沙发", comments.getData().get(0).getContent());
        assertEquals("顶", comments.getData().get(1).getContent());

        // The sort control lives in row 0, the post header, and not in any comment row.
        TextView sort = PostScreen.row(post, 0).itemView.findViewById(R.id.tv_sort);
        sort.performClick();
        AppDriver.waitFor("newest first", () -> "顶".equals(comments.getData().get(0).getContent()));
        // With the newest first, floor "2" leads and the list still holds two comments. Page 1
        // therefore replaced the list instead of being added to it, which would have given four.
        assertEquals("2", comments.getData().get(0).getFloor());
        assertEquals(2, comments.getData().size());
        assertEquals("倒序排序", sort.getText().toString());
        // No activity was recorded, so sorting as a guest did not open a login screen or any other
        // activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
