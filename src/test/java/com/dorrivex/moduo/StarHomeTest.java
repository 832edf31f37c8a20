/*
 * Opens StarHomeActivity for circle 11 as a signed-in user. The test waits for the circle name,
 * then checks the first share's title through the adapter and a selected follow button. Clicking
 * the follow area must flip the button to unfollowed and remove "11" from the first user's circles
 * in the backend state.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A star's home shows the server's header and sections, and its follow button unfollows a
 * star the user follows.
 */
@RunWith(RobolectricTestRunner.class)
public class StarHomeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void starHomeShowsTheStarAndUnfollows() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // Circle 11 is the one the saved user follows, so the button starts in its followed state.
        Activity star = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), StarHomeActivity.class)
                .putExtra("circleId", 11));

        TextView name = star.findViewById(R.id.tv_circle_name);
        AppDriver.waitFor("the star's home", () -> "安然".equals(name.getText().toString()));
        RecyclerView shares = star.findViewById(R.id.mRvStarFunshare);
        // Reading item 0 from the adapter checks the data without depending on which rows are laid
        // out; the cast is unchecked.
        assertEquals("安然的分享 1", ((DataBindingAdapter<FunShareBean>) shares.getAdapter()).getItem(0).getTitle());
        TextView follow = star.findViewById(R.id.tv_attention);
        assertEquals("已关注", follow.getText().toString());
        assertTrue(follow.isSelected());

        // The click goes to the ll_attention container, not to the tv_attention text inside it.
        star.findViewById(R.id.ll_attention).performClick();
        AppDriver.waitFor("the unfollow", () -> "关注".equals(follow.getText().toString()));
        assertFalse(follow.isSelected());
        // The circles array holds ids as strings, so the check uses a string primitive; a number
        // 11 would never equal "11" and the check would pass trivially.
        synchronized (app.backend) {
            assertFalse(app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject()
                    .getAsJsonArray("circles").contains(new JsonPrimitive("11")));
        }
    }
}
