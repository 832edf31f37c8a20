/*
 * Opens show 302 by route and waits for it to load, then taps the service button. It checks that
 * the started screen is `ChatActivity`, that it is still open after idling, and that its toolbar
 * is visible.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.moduo_service.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Customer service from a show opens the chat screen, which in this version is a stub
 * that only shows itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void serviceChatOpensFromAShow() {
        ARouter.getInstance().build("/ticket/ticket_detail").withString("showId", "302").navigation();
        Activity detail = app.next();
        AppDriver.waitFor("the show", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("演出 2"));
        // The service button is tapped only after the show has loaded, so the button's screen is
        // fully bound.
        detail.findViewById(R.id.btn_services).performClick();

        Activity chat = app.next();
        assertTrue(chat instanceof ChatActivity);
        AppDriver.idle();
        // Idling first lets any `finish()` the screen posts run, so a screen that closed itself
        // would fail here.
        assertFalse(chat.isFinishing());
        assertTrue(chat.findViewById(R.id.mToolbar).isShown());
    }
}
