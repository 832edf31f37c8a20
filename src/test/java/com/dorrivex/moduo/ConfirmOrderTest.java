/*
 * Logs in and routes to the confirm-order screen for show 310, ticket 3101, two tickets, then
 * waits for the total ¥340.00. Two tickets at 180 make 360, and the 20 discount brings it to 340.
 * Tapping pay must store one order in the backend with status 0, realPay 340 and discountMoney 20.
 * The next started activity must be PaymentActivity carrying that order's id.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.payment.PaymentActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Confirming an e-ticket order lists its tickets, takes the show's e-ticket discount off,
 * stores it unpaid on the server and opens its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void confirmedOrderGoesToPayment() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/ticket/confirm_order")
                .withString("showId", "310").withString("ticketId", "3101").withInt("num", 2)
                .navigation();
        Activity confirm = app.next();
        AppDriver.waitFor("the order", () -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("¥340.00"));
        assertTrue(AppDriver.texts(confirm.findViewById(R.id.mRecyclerView)).contains("票价：180元"));
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("已优惠¥20.00"));
        confirm.findViewById(R.id.btn_payment).performClick();

        // The wait is on the backend's orders array, so the create request has completed before
        // its fields are read.
        AppDriver.waitFor("the stored order", () -> app.backend.state().getAsJsonArray("orders").size() == 1);
        JsonObject order = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("340", order.get("realPay").getAsString());
        assertEquals("20", order.get("discountMoney").getAsString());
        // peekNextStartedActivity only looks at the recorded start without removing it.
        AppDriver.waitFor("the payment", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity payment = app.next();
        assertTrue(payment instanceof PaymentActivity);
        assertEquals(order.get("orderId").getAsString(), payment.getIntent().getStringExtra("orderId"));
    }
}
