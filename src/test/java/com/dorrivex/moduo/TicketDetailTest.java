package com.dorrivex.moduo;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.ticket.ticketdetail.TicketDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/**
 * Job 59: a show's detail comes from the server, and its notice opens in full on the text screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showDetailAndItsNotice() {
        ARouter.getInstance().build("/ticket/ticket_detail").withString("showId", "302").navigation();
        TicketDetailActivity detail = (TicketDetailActivity) app.next();

        AppDriver.waitFor("the show", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("演出 2"));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("¥180-880"));

        ArrayList<View> more = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(more, "查看更多", View.FIND_VIEWS_WITH_TEXT);
        more.get(0).performClick();
        Activity notice = app.next();
        TextView info = notice.findViewById(R.id.tv_info);
        AppDriver.waitFor("the notice", () -> info.getText().toString().trim().equals("购票须知"));
    }
}
