/*
 * Robolectric tests that drive ticket order confirmation against AppDriver's in-process backend,
 * whose state is read as JSON. Each test first signs in through the login service, then opens the
 * confirm screen for show 310 with two of ticket 3101. The first test follows the route to payment
 * and checks the stored order's amounts. The second checks that typed contact details survive a
 * coupon round trip and are saved with the order. The figures fit a unit price of 180: 2 × 180 =
 * 360, minus 20 discount, gives 340.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.payment.PaymentActivity;
import com.dorrivex.moduo.ui.ticket.confirmorder.ConfirmOrderActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Confirming an e-ticket order lists its tickets, takes the show's e-ticket discount off,
 * stores it unpaid on the server and opens its payment; a contact the buyer typed stays when a
 * coupon is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own driver and backend.
     * tearDown stops it.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void confirmedOrderGoesToPayment() {
        // Logging in through the backend and saving the user makes the app screens treat the
        // session as signed in.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/ticket/confirm_order")
                .withString("showId", "310").withString("ticketId", "3101").withInt("num", 2)
                .navigation();
        // app.next() picks up the activity the router just started.
        Activity confirm = app.next();
        AppDriver.waitFor("the order", () -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("¥340.00"));
        assertTrue(AppDriver.texts(confirm.findViewById(R.id.mRecyclerView)).contains("票价：180元"));
        // "已优惠¥20.00" is the discount shown on screen; it must match discountMoney in the stored
        // order.
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("已优惠¥20.00"));
        confirm.findViewById(R.id.btn_payment).performClick();

        // waitFor polls until the condition holds, since the order is posted asynchronously.
        AppDriver.waitFor("the stored order", () -> app.backend.state().getAsJsonArray("orders").size() == 1);
        JsonObject order = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        // Status 0 is the unpaid state the order is stored in before payment.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("340", order.get("realPay").getAsString());
        assertEquals("20", order.get("discountMoney").getAsString());
        AppDriver.waitFor("the payment", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity payment = app.next();
        assertTrue(payment instanceof PaymentActivity);
        // The payment screen must receive the id of the order that was just stored.
        assertEquals(order.get("orderId").getAsString(), payment.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void typedContactStaysWhenACouponIsPicked() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // Started straight from an Intent with the same extras the router would pass.
        Activity confirm = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("showId", "310").putExtra("ticketId", "3101").putExtra("num", 2));
        EditText contact = confirm.findViewById(R.id.edt_contact);
        EditText phone = confirm.findViewById(R.id.edt_contact_phone);
        // Waiting for the server's default contact proves loading has finished, so the typed
        // values cannot be overwritten by the load afterwards.
        AppDriver.waitFor("the order", () -> "小多".equals(contact.getText().toString()));
        contact.setText("小王");
        phone.setText("13900000002");

        confirm.findViewById(R.id.layout_coupon).performClick();
        // The request is captured before the coupon screen is taken, so its result can be fed back
        // to the confirm screen.
        Intent request = shadowOf(confirm).peekNextStartedActivity();
        Activity coupons = app.next();
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the coupons", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the coupon screen's result by hand. The price then drops from 340 to 320.
        shadowOf(confirm).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        AppDriver.waitFor("the coupon's price", () -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("¥320.00"));
        assertEquals("小王", contact.getText().toString());
        assertEquals("13900000002", phone.getText().toString());

        confirm.findViewById(R.id.btn_payment).performClick();
        AppDriver.waitFor("the stored order", () -> app.backend.state().getAsJsonArray("orders").size() == 1);
        JsonObject order = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        // The stored order must carry the typed contact, not the server default.
        assertEquals("小王", order.get("consignee").getAsString());
        assertEquals("13900000002", order.get("phoneNumber").getAsString());
    }
}
