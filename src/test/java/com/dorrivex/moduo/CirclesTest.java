/*
 * Opens the community screen through AttentionTest.openCommunity, moves its pager to the third
 * page and compares the circle titles in their shown order. Tapping the first row starts nothing
 * under Robolectric; the test reads the recorded Intent instead. A second part navigates by
 * ARouter path, takes the new activity from app.next() and checks the first tab's list. The
 * h1200dp qualifier gives a tall screen, so all expected rows are laid out as children.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.community.circledetail.CircleHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab "圈子" lists the other circles by popularity and a tap opens the
 * circle's home; /circle/more opens on the star circles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CirclesTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void circlesAreListed() {
        ViewPager pager = AttentionTest.openCommunity(app);
        // getChildAt(2) relies on the third page's view being the pager's third child once it is
        // current.
        pager.setCurrentItem(2);
        RecyclerView list = pager.getChildAt(2).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the circles", () -> list.getChildCount() > 0);
        // After the first row appears, one more idle lets the list lay out every row before the
        // full title list is compared.
        AppDriver.idle();
        assertEquals(Arrays.asList("演出现场", "美图分享", "二手交易", "新人报到"), AttentionTest.titles(list));

        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the Intent from Robolectric's record of started
        // activities, so the target class and extras can be checked without running it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("circleId"));
        assertEquals(3, opened.getIntExtra("circleType", 0));

        // With circleType 1 passed, the screen is expected to open on its first tab, which holds
        // the star circles.
        ARouter.getInstance().build("/circle/more").withInt("circleType", 1).navigation();
        Activity more = app.next();
        ViewPager tabs = more.findViewById(R.id.mViewPager);
        assertEquals(0, tabs.getCurrentItem());
        RecyclerView stars = tabs.getChildAt(0).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the star circles", () -> stars.getChildCount() > 0);
        AppDriver.idle();
        assertEquals(Arrays.asList("安然", "白羽", "陈曦", "陈默", "杜若", "方舟乐队"), AttentionTest.titles(stars));
    }
}
