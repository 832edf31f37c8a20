/*
 * Follows the seat purchase path with a signed-in user. The area screen is opened by route for
 * show 301, and its first price area is picked. On the seat screen, a tap is placed by computing a
 * cell's position on the 5-row, 8-column map. The test checks the total and count, ticks the check
 * box, and settles, expecting the confirm screen's intent to carry the one chosen seat.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.SeatTableView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * For a seat show the user picks a price area, taps a seat on the map and settles; the
 * order to confirm holds that seat.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSeatTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void chooseAreaAndSeatThenConfirm() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/ticket/select_area").withString("showId", "301").navigation();
        Activity area = app.next();
        RecyclerView areas = area.findViewById(R.id.mRecyclerView);
        // Two area rows must be laid out; clicking the first one opens the seat screen that
        // app.next() takes.
        AppDriver.waitFor("the areas", () -> areas.getChildCount() == 2);
        areas.getChildAt(0).performClick();

        Activity seat = app.next();
        TextView count = seat.findViewById(R.id.tv_ticket_num);
        // A non-empty ticket count marks that the seat data has arrived and the map can be tapped.
        AppDriver.waitFor("the seat map", () -> count.getText().length() > 0);
        // row 1, seat 2 of the 5 x 8 map
        SeatTableView map = seat.findViewById(R.id.mSeatTableView);
        // The test puts the map's 8 columns at the largest square cell that fits, centred across
        // the width. For example, a 1080 x 1920 map gives cell = min(135, 384) = 135.
        float cell = Math.min(map.getWidth() / 8f, map.getHeight() / 5f);
        // This gives the left margin plus 1.5 cells, the centre of the second column; with the
        // numbers above, x = 0 + 202.5. The y of cell / 2 is the centre of the first row.
        float x = (map.getWidth() - 8 * cell) / 2 + 1.5f * cell;
        // The down and up events share one time and one point, so together they read as a tap, not
        // a drag.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, cell / 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, cell / 2, 0));
        assertEquals("¥180.00", ((TextView) seat.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("共1张", count.getText().toString());

        ((CheckBox) seat.findViewById(R.id.mCheckBox)).setChecked(true);
        // Settlement is clicked only after the check box is ticked.
        seat.findViewById(R.id.tv_settlement).performClick();
        Activity confirm = app.next();
        // Exactly one seat id must reach the confirm screen through its intent.
        assertEquals(Collections.singletonList("3011-1-2"), confirm.getIntent().getStringArrayListExtra("seatIds"));
        AppDriver.waitFor("the order", () -> AppDriver.texts(confirm.getWindow().getDecorView()).contains("¥180.00"));
    }
}
