/*
 * Four independent checks of the ticket screens, each run as the wx-openid-1 account signed in by
 * the @Before method. Three of them change the backend state or start a screen directly with
 * extras, then use real touch events, which, unlike performClick, respect a view's enabled state.
 * The payment test replaces RxJava's computation scheduler with a TestScheduler so it can jump
 * past the time limit, and tearDown resets those hooks before stopping the app.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.me.coupon.SelectCouponActivity;
import com.dorrivex.moduo.ui.payment.PaymentActivity;
import com.dorrivex.moduo.ui.ticket.buynow.BuyNowActivity;
import com.dorrivex.moduo.ui.ticket.selectSeat.SelectSeatActivity;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase rules the ticket screens check: a sold-out tier or a sold seat can't be chosen, a
 * coupon can't be picked below its minimum spend, and a tap after seven minutes on the payment
 * screen cancels the order instead of paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void signIn() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
    }

    @After
    public void tearDown() {
        // Resets the scheduler hooks first, so the TestScheduler and trampoline from the payment
        // test do not leak into later tests.
        RxJavaPlugins.reset();
        app.stop();
    }

    private JsonObject show(int index) {
        // Gson's JsonArray.get returns the stored element itself, so edits to the returned object
        // change the backend state in place.
        return app.backend.state().getAsJsonArray("shows").get(index).getAsJsonObject();
    }

    /** A finger's tap at (x, y) of the view, which a disabled view takes without a click. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp. Dispatching them, rather than calling performClick,
        // goes through the view's enabled check, and the idle that follows lets any resulting
        // click's work run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    @Test
    public void aSoldOutTierCantBeChosen() {
        // Sets count 0 on the second ticket tier of the second show, the one started below as
        // showId 302, so that tier is sold out.
        show(1).getAsJsonArray("tickets").get(1).getAsJsonObject().addProperty("count", 0);
        Activity buy = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), BuyNowActivity.class)
                .putExtra("showId", "302"));
        RecyclerView tiers = buy.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the tiers", () -> tiers.getChildCount() == 2);

        // A tap inside the sold-out row leaves it unselected, and confirming with no tier chosen
        // shows the select_ticket toast.
        tap(tiers.getChildAt(1), 10, 10);
        assertFalse(tiers.getChildAt(1).isSelected());
        buy.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
        assertEquals(buy.getString(R.string.select_ticket), ShadowToast.getTextOfLatestToast());

        // The first tier still takes the same tap, which shows the tap itself reaches the rows.
        tap(tiers.getChildAt(0), 10, 10);
        assertTrue(tiers.getChildAt(0).isSelected());
    }

    @Test
    public void aSoldSeatCantBeChosen() {
        JsonArray sold = new JsonArray();
        // Marks row 1, seat 2 of price 3011 as sold, using the priceId-row-seat form.
        sold.add("3011-1-2");
        show(0).add("soldSeats", sold);
        Activity seat = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SelectSeatActivity.class)
                .putExtra("showId", "301").putExtra("priceId", "3011"));
        TextView count = seat.findViewById(R.id.tv_ticket_num);
        AppDriver.waitFor("the seat map", () -> count.getText().length() > 0);
        View map = seat.findViewById(R.id.mSeatTableView);
        // seats 2 and 3 of row 1 on the 5 x 8 map
        float cell = Math.min(map.getWidth() / 8f, map.getHeight() / 5f);
        // The test takes cells to be square and the map to be centred sideways. On a 400 x 200
        // view, cell = min(50, 40) = 40 and left = (400 - 320) / 2 = 40. Then x = left + 1.5 *
        // cell = 100 is the middle of seat 2, and y = cell / 2 = 20 is the middle of row 1.
        float left = (map.getWidth() - 8 * cell) / 2;

        tap(map, left + 1.5f * cell, cell / 2);
        // The sold seat is refused, so the count stays 共0张. The free seat 3 next to it then raises
        // the count to 共1张.
        assertEquals("共0张", count.getText().toString());
        tap(map, left + 2.5f * cell, cell / 2);
        assertEquals("共1张", count.getText().toString());
    }

    @Test
    public void aCouponBelowItsMinimumSpendCantBePicked() {
        // The order total passed as conditionMoney is 199, one below the 200 the first coupon
        // needs.
        Activity coupons = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SelectCouponActivity.class)
                .putExtra("conditionMoney", 199d)
                .putExtra("selectedCouponIndex", -1)
                .putExtra("isSelect", true));
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the coupons", () -> list.findViewHolderForAdapterPosition(0) != null);

        // the coupon of 20 needs an order of 200
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The screen staying open is what shows the coupon was not taken.
        assertFalse(coupons.isFinishing());
    }

    @Test
    public void aTapAfterSevenMinutesCancelsTheOrder() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers now fire only when clock is advanced. IO work runs at once
        // on the calling thread, so the network calls complete without waiting.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The order is submitted straight through the ticket service before the payment screen
        // opens. Its id and the whole bean are then passed to the screen as extras.
        OrderIdBean order = RetrofitManager.getTicketService().submit_order("1", "302", "3021", "2", "360", "360",
                1, "小明", "13800000000", "", "", 0).blockingFirst().data;
        Activity payment = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("orderId", order.orderId).putExtra("showId", "302").putExtra("orderIdBean", order));

        // One second past PaymentActivity.COUNT_TIME, so the time limit has run out before the
        // tap.
        clock.advanceTimeBy(PaymentActivity.COUNT_TIME + 1, TimeUnit.SECONDS);
        AppDriver.idle();
        payment.findViewById(R.id.tv_weixin).performClick();
        // Takes the first stored order, expecting it to be the one submitted above.
        JsonObject stored = app.backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        AppDriver.waitFor("the cancel", () -> stored.get("status").getAsInt() == 2);
        assertEquals(payment.getString(R.string.pay_timeout), stored.get("cancelReason").getAsString());
        // After cancelling, the screen is expected to start MainActivity.
        AppDriver.waitFor("the way home", () -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }
}
