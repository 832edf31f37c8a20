/*
 * Submits an unpaid order through the ticket service, then opens MyOrderActivity on the unpaid
 * list. The test checks the row, opens its detail, and reads the detail through its data binding.
 * The pay button must start PaymentActivity with this order's id.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.moduo.ui.me.myorder.MyOrderActivity;
import com.dorrivex.moduo.ui.payment.PaymentActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityOrderDetailBinding;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders come from the server; an order opens its detail, and an unpaid one can be
 * paid from there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void myOrdersOpenTheirDetailAndAnUnpaidOneIsPaidFromIt() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // Creates the unpaid order the list should show, with a total of 360.
        RetrofitManager.getTicketService().submit_order("1", "302", "3021", "2", "360", "360", 1, "小多", "13800000001", null, "", 0).blockingFirst();
        Activity orders = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("isPaydone", false));
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("my order", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.texts(row).contains("演出 2"));
        assertTrue(AppDriver.texts(row).contains("待付款"));

        row.performClick();
        Activity detail = app.next();
        // The binding is fetched from the root layout, so the test can read the bean and views the
        // activity bound.
        ActivityOrderDetailBinding binding = android.databinding.DataBindingUtil.getBinding(detail.findViewById(R.id.root_layout));
        AppDriver.waitFor("the order detail", () -> binding.getBean() != null);
        // The bean arrives first; one more idle lets the bound views show its values.
        AppDriver.idle();
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("¥360"));
        assertEquals(View.VISIBLE, binding.btnPayment.getVisibility());

        binding.btnPayment.performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen must get the same order id as the detail's bean, and a flag saying it
        // came from the detail.
        assertEquals(binding.getBean().getOrderId(), pay.getStringExtra("orderId"));
        assertTrue(pay.getBooleanExtra("orderDetail", false));
    }
}
