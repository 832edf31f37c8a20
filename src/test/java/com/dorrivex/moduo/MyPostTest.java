/*
 * Opens the user's own posts, not the collected ones, and records the first post's id. Its row
 * arrow opens a confirm dialog, and pressing the positive button deletes the post. The test checks
 * that the backend loses exactly that post and that the list drops its row.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.community.CommunityAdapter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * My posts are listed, and the row's arrow deletes one on the server after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void myPostIsDeleted() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/mypost").withBoolean("isCollect", false).navigation();
        Activity screen = app.next();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("my posts", () -> list.findViewHolderForAdapterPosition(0) != null);
        // The id is taken before deleting so the backend can be checked for it afterwards.
        String postId = ((CommunityAdapter) list.getAdapter()).getItem(0).getPostId();

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_down).performClick();
        // After the arrow click the confirm dialog is the activity's first fragment.
        AppDriver.idle();
        ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.tv_positive).performClick();
        // The backend list must shrink to 13, and no post with the recorded id may remain.
        AppDriver.waitFor("the deletion", () -> app.backend.state().getAsJsonArray("posts").size() == 13);
        assertFalse(app.backend.state().getAsJsonArray("posts").toString().contains("\"postId\":\"" + postId + "\""));
        // user 1 had 5 posts
        AppDriver.waitFor("the row gone", () -> list.getAdapter().getItemCount() == 4);
    }
}
