/*
 * Signs in and opens post 205, then collects it with the detail's icon. Next it picks "取消收藏" from
 * the toolbar menu to remove it again. After each step the test checks both the icon's selected
 * state and the first user's collects array in the backend.
 */
package com.dorrivex.moduo;

import android.support.v4.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The detail's collect icon collects the post on the server, and the menu's "取消收藏"
 * removes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCollectTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void collectedAndUncollected() {
        PostScreen.signIn("wx-openid-1");
        FragmentActivity post = PostScreen.open("205");
        assertFalse(post.findViewById(R.id.iv_collect).isSelected());

        post.findViewById(R.id.iv_collect).performClick();
        AppDriver.waitFor("the collect", () -> post.findViewById(R.id.iv_collect).isSelected());
        // collects is compared as serialised JSON text, so the post id must appear as a quoted
        // string.
        assertTrue(collects().contains("\"205\""));

        post.findViewById(R.id.img_toolbar_right).performClick();
        // Menu item 1 is the collect toggle, which reads "取消收藏" once the post is collected.
        assertEquals("取消收藏", PostScreen.menu(post).get(1));
        PostScreen.pick(post, 1);
        AppDriver.waitFor("the uncollect", () -> !post.findViewById(R.id.iv_collect).isSelected());
        // Only "201" remains, so 205 was added to and then removed from a list that already held
        // 201.
        assertEquals("[\"201\"]", collects());
    }

    private String collects() {
        return app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("collects").toString();
    }
}
