/*
 * Exercises post deletion through the UI against the app's backend, using PostScreen helpers to
 * sign in, find the started post screen, read and pick bottom menu entries, and confirm. The first
 * test opens a post from a circle's list and deletes it. It then checks the finished screen's
 * result and the backend's posts table, and hands that result back to the list by hand. The second
 * test builds the post detail screen directly, recreates it while the menu is shown, and checks
 * that the restored menu still lists delete and closes on a pick.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.moduo.ui.community.post.ViewPostActivity;
import com.dorrivex.moduo.ui.community.postdetail.PostDetailActivity;
import com.dorrivex.reslibrary.widget.BottomListDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * My post, opened from a circle's list, is deleted from its menu after confirming; the
 * server drops it and the RESULT_OK takes its row out of the list. The menu, still open after
 * the screen is recreated, keeps its entries and closes on a tap.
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
        Activity posts = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewPostActivity.class)
                .putExtra("isShowNew", true).putExtra("circleId", "11"));
        RecyclerView list = posts.findViewById(R.id.content_container).findViewById(R.id.mRecyclerView);
        // The adapter may not be set yet, so the wait checks it for null before casting it and
        // counting the circle's four posts.
        AppDriver.waitFor("the circle's posts", () -> list.getAdapter() != null
                && ((CommunityAdapter) list.getAdapter()).getData().size() == 4);
        CommunityAdapter adapter = (CommunityAdapter) list.getAdapter();
        assertEquals("201", adapter.getData().get(0).getPostId());

        // Adapter position 1 opens post 201, the first data item, as the checks after the deletion
        // show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FragmentActivity post = PostScreen.started("my post");
        post.findViewById(R.id.img_toolbar_right).performClick();
        assertEquals("删除", PostScreen.menu(post).get(2));
        PostScreen.pick(post, 2);
        PostScreen.confirm(post);
        AppDriver.waitFor("the deletion", post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // Backend state holds every post, not just this circle's, so 13 is the size of the whole
        // table after one removal.
        assertEquals(13, app.backend.state().getAsJsonArray("posts").size());
        assertFalse(app.backend.state().getAsJsonArray("posts").toString().contains("\"postId\":\"201\""));

        // Robolectric does not pass a finished activity's result back by itself, so the test
        // delivers it to the list screen, which then drops the deleted row.
        shadowOf(posts).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        assertEquals(3, adapter.getData().size());
        assertFalse("201".equals(adapter.getData().get(0).getPostId()));
    }

    @Test
    public void menuShownAgainAfterRotationStillWorks() {
        PostScreen.signIn("wx-openid-1");
        ActivityController<PostDetailActivity> controller = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postId", "201")).setup();
        RecyclerView list = PostScreen.list(controller.get());
        AppDriver.waitFor("the post", () -> list.findViewHolderForAdapterPosition(0) != null);
        controller.get().findViewById(R.id.img_toolbar_right).performClick();
        assertEquals("删除", PostScreen.menu(controller.get()).get(2));

        // Recreating the activity acts as a rotation, and the menu checked next comes from the new
        // instance's fragment manager.
        controller.recreate();
        FragmentActivity rotated = controller.get();
        assertEquals("删除", PostScreen.menu(rotated).get(2));
        PostScreen.pick(rotated, 2);
        // After a pick, no BottomListDialog is left attached to the recreated screen.
        assertEquals(0, rotated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomListDialog).count());
    }
}
