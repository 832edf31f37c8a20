/*
 * Stages twelve past and eight coming trail events in the backend, then opens the main screen's
 * trail tab. It follows the list through its first page, a scroll to the end that pages in later
 * events, and two refreshes that page in older ones until none are left. Event times are day
 * offsets from the current time, so which events count as past never depends on when the test
 * runs. Row counts and names are read straight from the adapter's data.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.home.MainFragment;
import com.dorrivex.moduo.ui.home.artist_trail.TrailAdapter;
import com.dorrivex.moduo.ui.home.artist_trail.TrailFragment;
import com.dorrivex.reslibrary.bean.ArtistTrailBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The trail tab opens at the first coming event with the past above it; scrolling down
 * brings the later events and pulling brings the older ones, until the server has none left.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistTrailTest {

    /**
     * Milliseconds per day as a long, so the day offsets multiplied by it are computed in long
     * arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    private void stageTrails() {
        long now = System.currentTimeMillis();
        // The rows are staged under the backend's lock, so none land while it is answering a
        // request.
        synchronized (app.backend) {
            JsonArray trails = app.backend.state().getAsJsonArray("trails");
            for (int i = 1; i <= 12; i++) {
                // Past events sit 101 to 112 days back, so "旧行程 12" is the oldest of all the
                // events.
                trails.add(trail(700 + i, "旧行程 " + i, now - (100 + i) * DAY));
            }
            for (int i = 1; i <= 8; i++) {
                // Coming events sit 61 to 68 days ahead, so "新行程 8" is the latest staged event.
                trails.add(trail(800 + i, "新行程 " + i, now + (60 + i) * DAY));
            }
        }
    }

    private static JsonObject trail(int id, String name, long time) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("circleId", "14");
        t.addProperty("name", name);
        t.addProperty("address", "体育馆");
        t.addProperty("showImg", "/img/trail/601.png");
        t.addProperty("time", time);
        JsonArray news = new JsonArray();
        news.add("131");
        t.add("newsIds", news);
        return t;
    }

    @Test
    public void trailTabPagesTheFutureDownAndThePastUp() {
        stageTrails();
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The tab strip's first child holds one view per tab, and clicking the one at index 1
        // selects the trail tab.
        SlidingTabLayout tabs = MainFragment.getInstance().getView().findViewById(R.id.mSlidingTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();

        TrailFragment trail = null;
        // The last `TrailFragment` among the child fragments is kept; if there is none, `trail`
        // stays null and the next line throws.
        for (Fragment f : MainFragment.getInstance().getChildFragmentManager().getFragments()) {
            if (f instanceof TrailFragment) {
                trail = (TrailFragment) f;
            }
        }
        RecyclerView list = trail.getView().findViewById(R.id.mRecyclerView);
        TrailAdapter adapter = (TrailAdapter) list.getAdapter();
        // 18 past and 13 coming events: the last 10 past ones above the first 10 coming ones
        AppDriver.waitFor("the first page", () -> adapter.getData().size() == 20);
        // Row 10 is the first coming event, and the list opens scrolled so that this row is the
        // first fully visible one.
        assertEquals("安然 行程 4", adapter.getItem(10).getName());
        assertEquals(10, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        // Scrolling to the last row loads the next page down. Going from 20 to 23 rows means three
        // later events arrived, and the last of them is the latest staged event.
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppDriver.waitFor("the later events", () -> adapter.getData().size() == 23);
        assertEquals("新行程 8", adapter.getItem(22).getName());

        // `onRefresh` is called as a pull would call it. The eight remaining older events go in
        // front, giving 23 + 8 = 31 rows. The oldest staged event then heads the list, and the row
        // that was at index 4 now sits at 12.
        trail.onRefresh();
        AppDriver.waitFor("the older events", () -> adapter.getData().size() == 31);
        List<String> names = new ArrayList<>();
        for (ArtistTrailBean b : adapter.getData()) {
            names.add(b.getName());
        }
        assertEquals("旧行程 12", names.get(0));
        assertEquals("安然 行程 1", names.get(12));
        // The toast is reset so that the wait below only sees a toast raised by this refresh.
        ShadowToast.reset();
        trail.onRefresh();
        // With nothing older left, the refresh ends in the `loading_complete` toast and adds no
        // rows.
        AppDriver.waitFor("the end of the past", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.loading_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(31, adapter.getData().size());
    }
}
