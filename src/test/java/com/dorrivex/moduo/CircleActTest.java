/*
 * Starts the main screen directly and selects the third tab. It reads the activity list's adapter
 * to check paging: ten rows on the first page, twelve after scrolling to the end. It then taps the
 * second row, a web activity, and checks the URL handed on. Last it taps the first row, which
 * opens a post screen showing that post.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.community.postdetail.PostDetailActivity;
import com.dorrivex.moduo.ui.home.MainFragment;
import com.dorrivex.moduo.ui.home.circle_act.CircleActFragment;
import com.dorrivex.reslibrary.bean.CircleActBean;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activities tab lists the server's activities newest first, loads the rest further
 * down, opens a web activity's page and a star activity's post.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleActTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void activitiesArePagedAndOpen() {
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SlidingTabLayout tabs = MainFragment.getInstance().getView().findViewById(R.id.mSlidingTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();

        RecyclerView list = CircleActFragment.getInstance().getView().findViewById(R.id.mRecyclerView);
        // The adapter is cast to the activity bean type so that rows can be read as
        // `CircleActBean`.
        DataBindingAdapter<CircleActBean> adapter = (DataBindingAdapter<CircleActBean>) list.getAdapter();
        AppDriver.waitFor("the first page", () -> adapter.getData().size() == 10);
        assertEquals("701", adapter.getItem(0).getActivityId());
        // the tab's first showing and its selection each load the first page: let both land
        AppDriver.pastDoubleClick();
        AppDriver.idle();
        // Still ten rows: the second first-page load replaced the rows rather than adding to them.
        assertEquals(10, adapter.getData().size());
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the end brings the two remaining rows, and activity 712 ends the list.
        AppDriver.waitFor("the last page", () -> adapter.getData().size() == 12);
        assertEquals("712", adapter.getItem(11).getActivityId());

        list.scrollToPosition(0);
        // Back at the top, rows 0 and 1 have view holders again for the taps below.
        AppDriver.idle();
        // Row 1 is the web activity, and its intent is only read, never started.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://m.appvendor.example/act/702?actyId=702", web.getStringExtra("webPath"));

        // The first-row tap follows the row 1 tap, so it waits out the app's guard against quick
        // repeat taps.
        AppDriver.pastDoubleClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity post = app.next();
        assertTrue(post instanceof PostDetailActivity);
        // The post arrives over the network after the screen is set up, hence the wait for its
        // title.
        AppDriver.waitFor("the activity's post", () -> AppDriver.texts(post.getWindow().getDecorView()).contains("帖子 1"));
    }
}
