/*
 * Stages two prizes' times in the backend state before the main screen starts: one opens within
 * the hour and one has already ended. It then opens the lottery tab and reads its RecyclerView
 * through the DataBindingAdapter. The test checks the first page and the winners marquee, and that
 * the soon prize shows a countdown while the ended one shows the finished badge. Scrolling to the
 * end must then load the rest of the list.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.lottery.LotteryFragment;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The gashapon tab lists the server's prizes, counts down to a prize that opens within the
 * hour, marks an ended one as finished, runs the winners marquee and loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTabTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Sets a time field on the backend lottery whose id matches. It holds the backend's lock so
     * the edit does not interleave with other code that locks the same object. Ids are compared as
     * strings, and an id with no match changes nothing.
     */
    private void stage(String id, String key, long time) {
        synchronized (app.backend) {
            for (JsonElement l : app.backend.state().getAsJsonArray("lotteries")) {
                if (l.getAsJsonObject().get("id").getAsString().equals(id)) {
                    l.getAsJsonObject().addProperty(key, time);
                }
            }
        }
    }

    @Test
    public void prizesShowCountdownFinishedBadgeAndWinners() {
        long now = System.currentTimeMillis();
        // Prize 401 opens 30 minutes from now and prize 402 ended 24 hours ago. These give the
        // countdown row and the finished row checked below.
        stage("401", "startTime", now + 30 * 60 * 1000);
        stage("402", "endTime", now - 24 * 3600 * 1000);
        // Starts MainActivity directly, which skips the launch screens used in other tests.
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_lottery).performClick();

        View tab = LotteryFragment.getInstance().getView();
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        DataBindingAdapter<LotteryBean> adapter = (DataBindingAdapter<LotteryBean>) list.getAdapter();
        // The first page holds 10 prizes, and the first is the fixture's first prize.
        AppDriver.waitFor("the prizes", () -> adapter.getData().size() == 10);
        assertEquals("扭蛋 1", adapter.getItem(0).getName());
        TextView marquee = tab.findViewById(R.id.marqueeLayout).findViewById(R.id.tv_child_comment);
        AppDriver.waitFor("the winners", () -> marquee != null && marquee.getText().length() > 0);
        // The marquee line keeps its line breaks and full-width spaces, so the expected string
        // must match them exactly.
        assertEquals("阿星 抽中了\n　　签名海报 1\n", marquee.getText().toString());

        View soon = list.findViewHolderForAdapterPosition(0).itemView;
        View ended = list.findViewHolderForAdapterPosition(1).itemView;
        AppDriver.waitFor("the countdown", () -> ((TextView) soon.findViewById(R.id.tv_sale_time)).getText().length() > 0);
        // Either 29 or 30 minutes is accepted because time passes between staging and rendering.
        // For example, staging at exactly 30:00 and rendering one second later shows 29:59.
        assertTrue(((TextView) soon.findViewById(R.id.tv_sale_time)).getText().toString().matches("(29|30):\\d\\d开启"));
        assertEquals(View.GONE, soon.findViewById(R.id.iv_finished).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.tv_sale_time).getVisibility());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_finished).getVisibility());

        // Scrolling to the last row triggers the next page. The fixture holds 12 prizes, so the
        // list grows from 10 to 12.
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppDriver.waitFor("the next page", () -> adapter.getData().size() == 12);
        assertEquals("扭蛋 12", adapter.getItem(11).getName());
    }
}
