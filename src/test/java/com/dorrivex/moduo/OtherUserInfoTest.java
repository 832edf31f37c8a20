/*
 * Signs in, opens user 2's page through its ARouter path, and waits for the name and the post
 * count to show. It checks that the page shows the user as already followed. It then taps the
 * follow button and waits for the backend to clear the signed-in user's attentions and for the
 * button to show the follow label.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Another user's page shows their name, posts and whether one follows them, and the follow
 * button follows or unfollows them.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherUserInfoTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void profileShowsPostsAndFollows() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // Navigates by route with the extra userId set to 2. app.next is expected to return the
        // activity that this navigation starts.
        ARouter.getInstance().build("/me/other_userinfo").withString("userId", "2").navigation();
        Activity screen = app.next();
        // The wait needs both the name "阿星" and "帖子 2" in the view tree before the follow state is
        // read.
        AppDriver.waitFor("the profile and posts", () -> {
            List<String> texts = AppDriver.texts(screen.getWindow().getDecorView());
            return texts.contains("阿星") && texts.contains("帖子 2");
        });
        // the user is followed already: the page says so, and the tap unfollows
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.attentioned)));

        screen.findViewById(R.id.tv_attention).performClick();
        // Reads the first user's stored JSON. The wait below re-checks that object's attentions
        // array on every pass until it is empty.
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        AppDriver.waitFor("the unfollow", () -> me.getAsJsonArray("attentions").size() == 0);
        // After the unfollow, the button text changes from the attentioned string to the attention
        // string.
        AppDriver.waitFor("the button", () -> AppDriver.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.attention)));
    }
}
