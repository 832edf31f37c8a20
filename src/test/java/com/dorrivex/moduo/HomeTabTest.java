/*
 * Goes through a normal start with the first-install flag cleared: the launcher's first screen,
 * then two seconds of looper time, then the main screen. The home fragment's news list is scrolled
 * to its last row to trigger each next page. The item counts include a trailing load-more row
 * while more pages may follow. Finally the backend is stopped, and a refresh must fail with the
 * network error toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.home.HomeFragment;
import com.dorrivex.moduo.ui.home.news.NewsAdapter;
import com.dorrivex.reslibrary.Constants;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feed: banners and the first page of news come from the server, load
 * more brings the next pages until a short one ends the list, and a failed request is told to the
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homeTabShowsTheServersBannersAndNewsPageByPage() {
        // Clearing the first-install flag makes the launch go through the ad splash to the main
        // screen.
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        // Two seconds of looper time let the splash move on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();

        View home = HomeFragment.getInstance().getView();
        // The news list is looked up inside the ViewPager of the home view.
        RecyclerView news = home.findViewById(R.id.mViewPager).findViewById(R.id.mRecyclerView);
        // a page of 10 news and the load-more row
        AppDriver.waitFor("the first page of news", () -> news.getAdapter() != null && news.getAdapter().getItemCount() == 11);
        assertEquals("推荐资讯 1", ((NewsAdapter) news.getAdapter()).getItem(0).getTitle());
        Banner banner = home.findViewById(R.id.mBanner);
        // The banner's first child is its ViewPager, whose adapter count is checked.
        assertEquals(3, ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // Scrolling to the load-more row at position 10 triggers the next page. The expected 21 is
        // 20 news plus that row.
        news.scrollToPosition(10);
        AppDriver.waitFor("the second page of news", () -> news.getAdapter().getItemCount() == 21);
        // the last page has 3 news, so the list ends without a load-more row
        news.scrollToPosition(20);
        // The expected 23 is 20 news plus the last page's 3, with no load-more row after them.
        AppDriver.waitFor("the last page of news", () -> news.getAdapter().getItemCount() == 23);

        // With the backend stopped, the refresh request gets no answer, so the error toast is
        // expected.
        app.backend.stop();
        HomeFragment.getInstance().onRefresh();
        AppDriver.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
