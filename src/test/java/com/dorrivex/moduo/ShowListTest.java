/*
 * Starts the app past the guide, switches to the ticket tab, and waits for the show list's first
 * page. It then scrolls to the load-more row to fetch the last page and checks the discount label
 * on show 10. Show 11's sale time, formatted from the backend's own value, must appear in place of
 * a discount. Finally it taps the first show and waits for its detail screen.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.ticket.TicketFragment;
import com.dorrivex.moduo.ui.ticket.ticketdetail.TicketDetailActivity;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.utils.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket tab lists the server's shows page by page, with the timed sale and discount
 * of a show, and a tap opens the show.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void ticketTabListsShowsAndOpensOne() {
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        // The first screen taken is the one shown before the main screen; 2 seconds of looper time
        // later, the main screen follows.
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_ticket).performClick();
        // The tab click alone does not finish the page change; settle lets time pass and draws a
        // frame.
        settle(main.getWindow().getDecorView());

        RecyclerView shows = TicketFragment.getInstance().getView().findViewById(R.id.mRecyclerView);
        // a page of 10 shows and the load-more row
        AppDriver.waitFor("the first page of shows", () -> shows.getAdapter() != null && shows.getAdapter().getItemCount() == 11);
        assertTrue(AppDriver.texts(shows).contains("演出 1"));

        shows.scrollToPosition(10);
        // Scrolling to position 10, the load-more row, fetches the next page; for example, 10
        // shows + 1 row becomes 11 shows + 1 row = 12.
        AppDriver.waitFor("the last page of shows", () -> shows.getAdapter().getItemCount() == 12);
        // Scrolling again after the new page arrives makes sure the rows at positions 9 and 10
        // have holders bound to the new data.
        shows.scrollToPosition(10);
        AppDriver.idle();
        // show 10 is discounted; show 11 goes on sale in two days, so it shows when instead of a price
        assertTrue(AppDriver.texts(shows.findViewHolderForAdapterPosition(9).itemView).contains("折扣"));
        List<String> timed = AppDriver.texts(shows.findViewHolderForAdapterPosition(10).itemView);
        // Index 10 of the backend's shows is the 11th show; its time is divided by 1000 before
        // formatting, just as the expected text needs.
        long saleTime = app.backend.state().getAsJsonArray("shows").get(10).getAsJsonObject().get("timingSaleTime").getAsLong();
        assertEquals("演出 11", timed.get(0));
        assertTrue(timed.contains(DateUtil.getFormatStr(saleTime / 1000, DateUtil.FORMAT_MDHM2) + "开售"));
        assertFalse(timed.contains("折扣"));

        // Position 0 has to be scrolled back into view, or it has no holder to click.
        shows.scrollToPosition(0);
        AppDriver.idle();
        shows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = app.next();
        assertTrue(detail instanceof TicketDetailActivity);
        AppDriver.waitFor("the show", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("演出 1"));
    }

    /**
     * Lets a page change run its course: time passes and a frame is drawn, which moves the pager.
     */
    private static void settle(View screen) {
        // One second of looper time lets the pager's pending page-change work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bitmap is as big as the screen, so the screen must already be laid out with a
        // non-zero size, or createBitmap throws.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        AppDriver.idle();
    }
}
