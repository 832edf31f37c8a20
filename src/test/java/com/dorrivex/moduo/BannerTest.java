/*
 * Launches the app through to the main screen and waits for the home banner's pager to have three
 * pages. It taps the page at position 0 and drives the news screen that starts. It then taps the
 * page at position 2 and only reads the web intent it started. Pages are found by their left edge,
 * because a pager's child index need not match page position.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.home.HomeFragment;
import com.dorrivex.reslibrary.Constants;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tapping the first home banner, a news banner, opens that news; tapping the activity
 * banner opens its web page with the activity and user ids.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void bannersOpenTheirNewsOrActivityPage() {
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.next();

        // The banner's first child is the `ViewPager` that holds its pages.
        ViewPager pages = (ViewPager) ((Banner) HomeFragment.getInstance().getView().findViewById(R.id.mBanner)).getChildAt(0);
        // The adapter is null until the banner gets its data, which is why both checks are needed.
        AppDriver.waitFor("the banners", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(0);
        pageAt(pages, 0).performClick();
        Activity news = app.next();
        // The news id travels as a string extra.
        assertEquals("101", news.getIntent().getStringExtra("news_id"));
        AppDriver.waitFor("the news", () -> AppDriver.texts(news.getWindow().getDecorView()).contains("推荐资讯 1"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Passing false turns off smooth scrolling, so the page is in place after a single idle.
        pages.setCurrentItem(2, false);
        AppDriver.idle();
        pageAt(pages, 2).performClick();
        AppDriver.idle();
        // The web intent is only read and never started.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://m.appvendor.example/act?actyId=9", web.getStringExtra("webPath"));
    }

    /** The page the banner made for position, found by its place in the pager. */
    private static View pageAt(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // A laid-out page at position p has its left edge at p times the pager width; for
            // example, page 2 starts at twice the width.
            if (child.getLeft() == position * pager.getWidth()) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }
}
