/*
 * Drives the feedback screen end to end against the backend held by AppDriver. A login call
 * through the real Retrofit service yields a user, which is saved before the screen is opened by
 * its ARouter path. The toolbar's right menu is tapped twice: first with both fields empty, then
 * with content and a contact. Once the screen finishes, the backend's recorded state is read back
 * to check what the request carried. JUnit runs app.stop() after every test, whatever its outcome.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Feedback needs content; with content and an e-mail it reaches the server and the user
 * is told it was submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void feedbackIsSent() {
        // The login blocks on its first emission, so a user exists before any screen opens. Its id
        // is compared later with the stored feedback's userId.
        UserBean user = RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data;
        UserBean.saveUser(user);
        ARouter.getInstance().build("/me/feedback").navigation();
        Activity feedback = app.next();
        feedback.findViewById(R.id.tv_toolbar_menu_right).performClick();
        // The first tap has both fields empty, so only the validation toast is expected and
        // nothing should be sent.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edt_content)).setText("演出页加载有点慢");
        ((EditText) feedback.findViewById(R.id.edt_contract)).setText("fan@example.com");
        feedback.findViewById(R.id.tv_toolbar_menu_right).performClick();
        // The screen finishing is the sign that the reply arrived. The toast check below depends
        // on this order.
        AppDriver.waitFor("the reply", feedback::isFinishing);
        assertEquals(feedback.getString(R.string.submit_successed), ShadowToast.getTextOfLatestToast());
        // Index 0 is read, so this relies on the feedbacks array holding only this submission.
        // Type 1 is the value the screen is expected to send for this form.
        JsonObject sent = app.backend.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals(user.getId(), sent.get("userId").getAsString());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("fan@example.com", sent.get("contact").getAsString());
        assertEquals("演出页加载有点慢", sent.get("content").getAsString());
    }
}
