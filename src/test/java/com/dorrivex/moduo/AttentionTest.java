/*
 * Signs in through the login service, then starts the app from its launcher through the
 * intermediate screen to the main screen. It opens the community tab, checks the followed list's
 * titles, and checks where a tap on its first row leads. `openCommunity` and `titles` are static
 * so that other tests can reuse them with their own driver.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.community.StarHomeFragment;
import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab opens for a signed-in user on "关注", listing the star and the circle
 * the user follows; tapping the star opens its home.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Starts the app to its main screen and taps the community tab; returns the tab's pager.
     */
    static ViewPager openCommunity(AppDriver app) {
        // Clearing the first-install flag fixes the path this helper steps through. The launcher
        // starts one screen at once, and that screen starts the main screen only after two seconds
        // of looper time, which `idleFor` supplies without a real wait.
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_community).performClick();
        AppDriver.idle();
        // The pager is read from the community fragment's singleton view, which only exists once
        // the tab click has been idled.
        return StarHomeFragment.getInstance().getView().findViewById(R.id.mViewPager);
    }

    /**
     * The titles the rows of a circle list show.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached rows are read, so rows scrolled out of view are missing from the result,
        // and every row must have a `tv_title` `TextView`.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void followedStarsAndCirclesAreListed() {
        // The user is saved before the launch, so the community tab opens signed in.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ViewPager pager = openCommunity(app);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.mRecyclerView);
        // The wait is on the adapter's count. The idle after it lets the rows bind, so that
        // `titles` can read them.
        AppDriver.waitFor("the followed list", () -> list.getAdapter().getItemCount() == 2);
        AppDriver.idle();
        assertEquals(Arrays.asList("安然", "演出现场"), titles(list));

        list.getChildAt(0).performClick();
        // The intent is taken but the activity is not started; its component and `circleId` extra
        // are enough, with 0 as the fallback if the extra is missing.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, opened.getIntExtra("circleId", 0));
    }
}
