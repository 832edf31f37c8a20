/*
 * Starts MainActivity, finds the TrailFragment among MainFragment's child fragments and waits for
 * its list of 11 trail events. Tapping the event at position 6 must open TrailNewsActivity with
 * that event's two news, and tapping the second news must open NewsDetailActivity on that article.
 * Tapping the event at position 7, which has a single news, must instead start NewsDetailActivity
 * directly with news_id 110. That last step is checked on the started intent, not on a driven
 * activity.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.home.MainFragment;
import com.dorrivex.moduo.ui.home.artist_trail.TrailAdapter;
import com.dorrivex.moduo.ui.home.artist_trail.TrailFragment;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;
import com.dorrivex.moduo.ui.home.trail_news.TrailNewsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A trail event with several news lists them under the event's name and a tap opens one;
 * an event with a single news opens it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailNewsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void trailEventOpensItsNews() {
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TrailFragment trail = null;
        // The loop keeps the last TrailFragment it finds. If no fragment matches, trail stays null
        // and the next line throws NullPointerException.
        for (Fragment f : MainFragment.getInstance().getChildFragmentManager().getFragments()) {
            if (f instanceof TrailFragment) {
                trail = (TrailFragment) f;
            }
        }
        RecyclerView list = trail.getView().findViewById(R.id.mRecyclerView);
        TrailAdapter adapter = (TrailAdapter) list.getAdapter();
        // 11 is the full count of trail events the server returns. Positions 6 and 7 below depend
        // on this order.
        AppDriver.waitFor("the trail", () -> adapter.getData().size() == 11);

        // the first coming event, 安然 行程 4, has two news
        assertEquals("安然 行程 4", adapter.getItem(6).getName());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position 6 must be on screen.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        Activity news = app.next();
        assertTrue(news instanceof TrailNewsActivity);
        RecyclerView rows = news.findViewById(R.id.mRecyclerView);
        // Two rows because this event has news 5 and news 6, whose order is asserted next.
        AppDriver.waitFor("the event's news", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.texts(news.getWindow().getDecorView()).contains("安然 行程 4"));
        assertEquals("推荐资讯 5", ((NewsAdapter) rows.getAdapter()).getItem(0).getTitle());
        assertEquals("推荐资讯 6", ((NewsAdapter) rows.getAdapter()).getItem(1).getTitle());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = app.next();
        assertTrue(detail instanceof NewsDetailActivity);
        AppDriver.waitFor("the article", () -> AppDriver.texts(detail.getWindow().getDecorView()).contains("推荐资讯 6"));

        // a second tap, a while later, on 白羽 行程 3 and its single news
        AppDriver.pastDoubleClick();
        assertEquals("白羽 行程 3", adapter.getItem(7).getName());
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        // The started intent is read right after this, so pending work from the click runs first.
        AppDriver.idle();
        Intent single = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), single.getComponent().getClassName());
        // news_id carries the id of the event's one news, expected to be 110.
        assertEquals("110", single.getStringExtra("news_id"));
    }
}
