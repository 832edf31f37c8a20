/*
 * Signs in, opens show 302 by route, and taps buy. It picks the second tier, raises the quantity
 * to three and confirms. The confirm screen is checked for the total price text and for the `num`
 * extra it received.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.ticket.buynow.BuyNowActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * From a show's buy button the user picks a tier and a quantity, and the order to confirm
 * is the server's price for them.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void chooseTierAndQuantityThenConfirm() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/ticket/ticket_detail").withString("showId", "302").navigation();
        Activity detail = app.next();
        AppDriver.waitFor("the show", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("演出 2"));
        detail.findViewById(R.id.btn_payment).performClick();

        BuyNowActivity buy = (BuyNowActivity) app.next();
        RecyclerView tiers = buy.findViewById(R.id.mRecyclerView);
        // The show has two tiers, so two rows are expected.
        AppDriver.waitFor("the tiers", () -> tiers.getChildCount() == 2);
        tiers.getChildAt(1).performClick();
        buy.findViewById(R.id.tv_add).performClick();
        buy.findViewById(R.id.tv_add).performClick();
        // The quantity starts at 1, so two taps on `tv_add` make 3.
        assertEquals("3", ((TextView) buy.findViewById(R.id.tv_num)).getText().toString());
        buy.findViewById(R.id.tv_confirm).performClick();

        Activity confirm = app.next();
        // A total of ¥2640.00 for three tickets works out to 880.00 each.
        AppDriver.waitFor("the order", () -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("¥2640.00"));
        assertEquals(3, confirm.getIntent().getIntExtra("num", 0));
    }
}
