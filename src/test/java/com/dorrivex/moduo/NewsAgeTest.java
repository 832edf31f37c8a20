/*
 * Opens news 101 and waits for its recommendations list. The test scrolls down to the list and
 * checks that the first recommended row shows its title and an age in hours.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.home.newsdetail.NewsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The news rows an article recommends tell how long ago each was published.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAgeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNewsRowHoursOldShowsItsAge() {
        Activity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("news_id", "101"));
        RecyclerView recommends = detail.findViewById(R.id.mRecommendRecyclerView);
        // Waits for the first row to be bound before scrolling.
        AppDriver.waitFor("the recommendations", () -> recommends.findViewHolderForAdapterPosition(0) != null);
        // scrolled down to them: the first, 推荐资讯 2, was published three hours ago
        detail.findViewById(R.id.scrollView_layout).scrollTo(0, recommends.getTop());
        List<String> row = AppDriver.texts(recommends.findViewHolderForAdapterPosition(0).itemView);
        // An item three hours old is shown as "3小时前".
        assertTrue(row.toString(), row.contains("推荐资讯 2") && row.contains("3小时前"));
    }
}
