/*
 * Checks a first start. The launcher must open GuideActivity, and a click on the guide's last page
 * must finish it and open MainActivity. Each of the five tab buttons, clicked from last to first,
 * must make the pager show its own fragment class, resumed and visible to the user. Finally the
 * test waits until MainActivity's private mVersion has been set and expects no update dialog.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.community.StarHomeFragment;
import com.dorrivex.moduo.ui.home.MainFragment;
import com.dorrivex.moduo.ui.login.guide.GuideActivity;
import com.dorrivex.moduo.ui.lottery.LotteryFragment;
import com.dorrivex.moduo.ui.me.MeFragment;
import com.dorrivex.moduo.ui.ticket.TicketFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Open the app: the first start goes from the launcher through the guide to the main
 * screen, whose five tabs each show their own page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads MainActivity's private mVersion field by reflection; non-null means the version answer
     * has arrived. A renamed field turns into an IllegalStateException instead of a silent false.
     */
    private static boolean versionChecked(MainActivity main) {
        try {
            Field version = MainActivity.class.getDeclaredField("mVersion");
            version.setAccessible(true);
            return version.get(main) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheFiveTabs() {
        app.launch();
        Activity guide = app.next();
        assertTrue(guide instanceof GuideActivity);

        ViewPager pages = guide.findViewById(R.id.mViewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        AppDriver.idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        assertTrue(guide.isFinishing());

        MainActivity main = (MainActivity) app.next();
        Class<?>[] tabs = {MainFragment.class, StarHomeFragment.class, LotteryFragment.class,
                TicketFragment.class, MeFragment.class};
        int[] buttons = {R.id.rb_home, R.id.rb_community, R.id.rb_lottery, R.id.rb_ticket, R.id.rb_me};
        ViewPager pager = main.findViewById(R.id.mNoScrollViewPager);
        // Going from the last tab back to the first clicks home last, after the pager has left it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            ((RadioButton) main.findViewById(buttons[i])).performClick();
            AppDriver.idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" +
            // position; for example, position 3 gives "android:switcher:<id>:3".
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            assertTrue(tabs[i].isInstance(shown));
            // Both are required: being resumed alone does not prove the pager marked this fragment
            // as the visible page.
            assertTrue(shown.isResumed() && shown.getUserVisibleHint());
        }
        // the server's version is the app's own: no update notice
        AppDriver.waitFor("the update check", () -> versionChecked(main));
        assertNull(UpdateNoticeTest.dialog(main));
    }
}
