/*
 * Signs a user in through the login service, then starts SelectCouponActivity for an order amount
 * of 250, with no earlier pick (-1) and in select mode. The test waits for the first row, taps it,
 * and expects the screen to finish with result code 2. The result intent must carry coupon id 1
 * and index 0.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.me.coupon.SelectCouponActivity;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.UserBean;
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
 * For an order of 250 the user's coupon of 20 (from 200) is listed and picked; it goes
 * back to the order with result 2.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCouponTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void couponIsPickedForTheOrder() {
        // blockingFirst waits for the login reply, so the user is saved before the coupon screen
        // is started.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCouponActivity.class)
                .putExtra("conditionMoney", 250d)
                .putExtra("selectedCouponIndex", -1)
                .putExtra("isSelect", true);
        Activity screen = AppDriver.start(intent);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The test waits for a view holder at position 0, not just a count, because the click
        // below needs that holder's itemView.
        AppDriver.waitFor("the coupons", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(AppDriver.texts(list).contains("新人券"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // This is checked straight after the click with no idle, so finishing must happen within
        // the click itself.
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1, ((CouponBean) result.getParcelableExtra("couponResult")).getCouponId());
        // The default of -1 keeps a missing extra from passing as index 0.
        assertEquals(0, result.getIntExtra("selectedIndex", -1));
    }
}
