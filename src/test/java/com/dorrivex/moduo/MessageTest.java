/*
 * Builds the unread counts from the backend's myInfo and passes them to MessageActivity. The test
 * checks which kinds show a dot, then opens the comment list and checks the first reply and its
 * quoted original. Clicking the original must open the post. It then hands the reply screen's
 * result back to the center by hand, and checks that the dot is hidden and the backend's reply
 * messages are read.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.postdetail.PostDetailActivity;
import com.dorrivex.moduo.ui.message.MessageActivity;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message center shows which kinds have unread messages; the comment list shows the
 * server's replies with the quoted original, which opens the post, and reading it clears the dot.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void repliesAreShownWithTheirOriginalAndTheirDotClears() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        MyInfoBean info = RetrofitManager.getMeService().myInfo("1").blockingFirst().data;
        Application context = RuntimeEnvironment.getApplication();
        // The counts are passed in the order praise, reply, follower, system.
        Activity center = AppDriver.start(new Intent(context, MessageActivity.class).putIntegerArrayListExtra("msgCount",
                new ArrayList<>(Arrays.asList(info.getPraiseMsg(), info.getReplyMsg(), info.getFollowerMsg(), info.getSysMsg()))));
        // The second child of each row is its unread dot.
        View replyDot = ((ViewGroup) center.findViewById(R.id.ll_comment)).getChildAt(1);
        assertEquals(View.VISIBLE, replyDot.getVisibility());
        // The fixture has no unread follower messages, so that row's dot is gone.
        assertEquals(View.GONE, ((ViewGroup) center.findViewById(R.id.ll_follow)).getChildAt(1).getVisibility());

        center.findViewById(R.id.ll_comment).performClick();
        // Peek leaves the intent queued so app.next() can still take it; the intent is kept to
        // deliver the result later.
        Intent request = shadowOf(context).peekNextStartedActivity();
        Activity replies = app.next();
        RecyclerView list = replies.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the replies", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.texts(row).contains("沙发"));
        TextView original = row.findViewById(R.id.tv_content);
        assertEquals("板凳", original.getText().toString());

        original.performClick();
        // The quoted original opens PostDetailActivity for post 201, flagged as coming from a
        // message.
        Intent post = shadowOf(context).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("201", post.getStringExtra("postId"));
        assertTrue(post.getBooleanExtra("isMsg", false));

        // The replies activity never finishes here, so its result code is delivered to the center
        // by hand. This stands in for returning to the center.
        shadowOf(center).receiveResult(request, shadowOf(replies).getResultCode(), null);
        AppDriver.idle();
        assertEquals(View.GONE, replyDot.getVisibility());
        // Message type 2 is checked here as the reply kind; every such message must now be read in
        // the backend.
        for (JsonElement m : app.backend.state().getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("msgType").getAsInt() == 2) {
                assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
            }
        }
    }
}
