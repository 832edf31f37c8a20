/*
 * Signs in, submits an order and opens the payment screen on it through ARouter. Tapping the
 * Alipay option then must report a payNotify value to the backend while leaving the order's status
 * at 0. The screen must stay open with no toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Paying an order. This build has no Alipay or WeChat, so Alipay answers as a payment the
 * user cancelled: the app reports it to the server, the order stays unpaid and the user stays on
 * the payment screen without a message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void refusedPaymentLeavesTheOrderUnpaid() {
        UserBean user = RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data;
        UserBean.saveUser(user);
        // Creates an order for show 302 using the signed-in user's id, with the amounts and
        // contact details passed in the service's parameter order.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order(user.getId(), "302", "3021", "2", "360", "180",
                1, "小明", "13800000000", "", "", 0).blockingFirst().data;
        // Passes the order id, the show id and the whole OrderIdBean as a Parcelable in the
        // route's extras.
        ARouter.getInstance().build("/pay/payment")
                .withString("orderId", order.orderId).withString("showId", "302")
                .withParcelable("orderIdBean", order)
                .navigation();
        Activity payment = app.next();

        payment.findViewById(R.id.tv_zhifubao).performClick();
        // Takes the first stored order as the one just submitted, then waits for a payNotify field
        // to appear on it.
        JsonObject stored = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        AppDriver.waitFor("the reported payment", () -> stored.has("payNotify"));
        // The reported payNotify value must be "6001", and the order's status must still be 0.
        assertEquals("6001", stored.get("payNotify").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        // Idling after the wait lets any follow-up to the payment result run before the test
        // checks that the screen is not finishing and that no toast was shown.
        AppDriver.idle();
        assertFalse(payment.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
