/*
 * Signs in and submits an order for show 302's first tier straight through the ticket service,
 * then checks that the tier's count dropped by two. It opens the payment screen for that order,
 * presses back and confirms the prompt. It then waits for the stored order's status to become 2
 * with the cancel reason set, for the count to return, and for the show screen to start. The tier
 * object is read by reference, so its count reflects each change the backend makes.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.ticket.ticketdetail.TicketDetailActivity;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Going back from the payment of an unpaid order and confirming cancels it on the server,
 * gives its tickets back and returns to the show.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void backThenConfirmCancelsTheOrder() {
        UserBean user = RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data;
        UserBean.saveUser(user);
        // Index 1 in `shows` is show 302, and its first tier is the one ordered below.
        JsonObject tier = app.backend.state().getAsJsonArray("shows").get(1).getAsJsonObject()
                .getAsJsonArray("tickets").get(0).getAsJsonObject();
        int left = tier.get("count").getAsInt();
        // This order takes two tickets, as the count check after it shows.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order(user.getId(), "302", "3021", "2", "360", "180",
                1, "小明", "13800000000", "", "", 0).blockingFirst().data;
        assertEquals(left - 2, tier.get("count").getAsInt());
        ARouter.getInstance().build("/pay/payment")
                .withString("orderId", order.orderId).withString("showId", "302")
                .withParcelable("orderIdBean", order)
                .navigation();
        Activity payment = app.next();

        // Pressing back on an unpaid order asks first instead of leaving the screen.
        payment.onBackPressed();
        AppDriver.idle();
        // The prompt is looked up among the support fragments after idling; `prompt` stays null if
        // the dialog was not shown.
        PromptDialogFragment prompt = null;
        for (Fragment f : ((FragmentActivity) payment).getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptDialogFragment) {
                prompt = (PromptDialogFragment) f;
            }
        }
        prompt.getView().findViewById(R.id.tv_positive).performClick();

        JsonObject stored = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        // Status 2 is what the cancel sets on the stored order.
        AppDriver.waitFor("the cancel", () -> stored.get("status").getAsInt() == 2);
        // `cancel_order_type0` is the reason stored when the cancel comes from pressing back.
        assertEquals(payment.getString(R.string.cancel_order_type0), stored.get("cancelReason").getAsString());
        assertEquals(left, tier.get("count").getAsInt());
        // The show is started from the payment screen, and peek leaves its intent queued for
        // `app.next()`.
        AppDriver.waitFor("the show", () -> org.robolectric.Shadows.shadowOf(payment).peekNextStartedActivity() != null);
        Activity show = app.next();
        assertTrue(show instanceof TicketDetailActivity);
        assertEquals("302", show.getIntent().getStringExtra("showId"));
    }
}
