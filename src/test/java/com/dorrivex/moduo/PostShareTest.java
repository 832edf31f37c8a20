/*
 * Opens post 201 without signing in and shares it from the toolbar menu. It checks the menu's
 * first entry, the four channels of the share sheet, the success toast, and that the sheet is gone
 * afterwards. A text snapshot of the whole backend state taken before sharing must equal the one
 * taken after, so the share leaves the server unchanged.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.widget.BottomListDialog;
import com.dorrivex.reslibrary.widget.ShareListDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A visitor shares a post from the detail menu; the share sheet offers the four channels,
 * the share is done and the user is told so. The post itself is left as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class PostShareTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(Activity screen, Class<T> type) {
        AppDriver.idle();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    @Test
    public void postIsShared() {
        ARouter.getInstance().build("/community/post_detail").withString("postId", "201").navigation();
        Activity post = app.next();
        // Waits on any text in the whole window, since this test does not go through PostScreen's
        // header-row check.
        AppDriver.waitFor("the post", () -> AppDriver.texts(post.getWindow().getDecorView()).contains("帖子 1"));
        // The whole state as one string, compared at the end to show that sharing changed nothing
        // stored.
        String before = app.backend.state().toString();

        post.findViewById(R.id.img_toolbar_right).performClick();
        RecyclerView menu = dialog(post, BottomListDialog.class).getView().findViewById(R.id.mRecyclerView);
        // getChildAt reads laid-out children, so index 0 is the first visible menu entry, and its
        // own view is the TextView.
        assertEquals("分享", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();

        ShareListDialog sheet = dialog(post, ShareListDialog.class);
        RecyclerView channels = sheet.getView().findViewById(R.id.mRecyclerView);
        assertEquals(4, channels.getChildCount());
        assertEquals("微信", ((TextView) channels.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The click goes to the channel's img view, not to the item itself.
        channels.getChildAt(0).findViewById(R.id.img).performClick();

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(post, ShareListDialog.class));
        assertEquals(before, app.backend.state().toString());
    }
}
