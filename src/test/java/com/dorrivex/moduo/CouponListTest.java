/*
 * Logs in, routes to my coupons and waits for the usable coupon's name in the pager, with the
 * expired one absent. The expiry line is checked against coupons[0].expiryDate, formatted the same
 * way here. The tab labels sit in the sliding tab layout's first child. Clicking the second tab
 * and settling must swap the shown coupon for the expired one.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.DateUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My coupons shows the server's usable coupon in the first tab and the expired one in the
 * second.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void usableAndExpiredCouponsInTwoTabs() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/coupon_list").navigation();
        Activity coupons = app.next();
        ViewPager pager = coupons.findViewById(R.id.mViewPager);
        AppDriver.waitFor("the coupons", () -> AppDriver.texts(pager).contains("新人券"));
        assertFalse(AppDriver.texts(pager).contains("旧券"));
        JsonObject usable = app.backend.state().getAsJsonArray("coupons").get(0).getAsJsonObject();
        // expiryDate is divided by 1000 before formatting, so getFormatStr is given seconds and
        // the expected date matches the screen's line.
        String until = DateUtil.getFormatStr(usable.get("expiryDate").getAsLong() / 1000, DateUtil.FORMAT_YMD2);
        assertTrue(AppDriver.texts(pager).contains("有效期至" + until));

        // The tab layout's first child is the strip holding one view per tab, in order.
        ViewGroup tabs = ((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.mSlidingTabLayout)).getChildAt(0));
        assertEquals(Arrays.asList("可使用", "已过期"), AppDriver.texts(tabs));
        tabs.getChildAt(1).performClick();
        settle(coupons.getWindow().getDecorView());
        assertTrue(AppDriver.texts(pager).contains("旧券"));
        assertFalse(AppDriver.texts(pager).contains("新人券"));
    }

    /**
     * Lets a page change run its course: time passes and a frame is drawn, which moves the pager.
     */
    private static void settle(View screen) {
        // idleFor moves the main looper clock one second ahead, running delayed messages such as
        // the page scroll. The full-size bitmap then lets the whole hierarchy draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        AppDriver.idle();
    }
}
