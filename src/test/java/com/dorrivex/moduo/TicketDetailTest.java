/*
 * Opens the ticket detail route for show 302 and waits until the loaded detail is rendered. It
 * then checks the title, the price range, the header's width and the header's contrast against
 * white text. Last, it clicks the "查看更多" text and waits for the notice screen to show the notice
 * text.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.ticket.ticketdetail.TicketDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A show's detail comes from the server, its white header texts readable on the header and
 * its introduction and notice plain, and its notice opens in full on the text screen.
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
        // The route and the showId extra are the test's only input. The cast on the next line
        // requires that this navigation opens a TicketDetailActivity.
        ARouter.getInstance().build("/ticket/ticket_detail").withString("showId", "302").navigation();
        TicketDetailActivity detail = (TicketDetailActivity) app.next();

        // The assertions that follow read the same view tree without waiting, so they depend on
        // this wait for the loaded detail.
        AppDriver.waitFor("the show", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("演出 2"));
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("¥180-880"));
        ArrayList<View> texts = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(texts, "演出 2 详情", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches a case-insensitive substring, so this equality checks that the
        // first match is exactly the title and not a longer text that contains it.
        assertEquals("演出 2 详情", ((TextView) texts.get(0)).getText().toString());
        ImageView header = detail.findViewById(R.id.top_bg);
        // The header image must span the full width of the header layout.
        assertEquals(detail.findViewById(R.id.ll_header).getWidth(), header.getWidth());
        int colour = ((GradientDrawable) header.getDrawable()).getColor().getDefaultColor();
        // 4.5 is the WCAG AA contrast ratio for normal text. The cast above fails unless the
        // header image holds a GradientDrawable with a solid colour.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, colour) >= 4.5);

        ArrayList<View> more = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(more, "查看更多", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws IndexOutOfBoundsException when no view shows the "查看更多" text.
        more.get(0).performClick();
        Activity notice = app.next();
        TextView info = notice.findViewById(R.id.tv_info);
        // trim() lets surrounding whitespace or line breaks around the notice text pass.
        AppDriver.waitFor("the notice", () -> info.getText().toString().trim().equals("购票须知"));
    }
}
