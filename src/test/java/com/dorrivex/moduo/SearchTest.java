/*
 * Drives the search screen end to end: the test opens it by route, and search() types a keyword,
 * sends Enter and waits until the list shows the expected texts. Keywords with and without hits
 * alternate, so each answer must fully replace the one before. A tap on the second match must then
 * start StarHomeActivity with circleId 14 and finish the search screen.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching stars shows the server's matches or the empty view, search after search, and
 * a match opens the star's home in place of the search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * A new driver for each test, stopped in tearDown, which JUnit runs after every test whether
     * it passes or fails.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Enter sends a search on key down and another on key up; here each answer is on screen before
     * the next key, as on a quick network.
     */
    private static void search(Activity screen, String keyWord, List<String> shown) {
        EditText input = screen.findViewById(R.id.edt_search);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // A one-element array, because the anonymous observer can only capture effectively final
        // locals; it counts the adapter's onChanged calls.
        int[] answers = {0};
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        };
        // The observer is registered before any key is sent, so no answer's notification can slip
        // past the count.
        list.getAdapter().registerAdapterDataObserver(counter);
        input.requestFocus();
        input.setText(keyWord);
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // The count is reset for each key, so each wait needs a notification caused by that
            // key; without this, the key-up wait could pass on the key-down answer alone.
            answers[0] = 0;
            screen.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_ENTER));
            AppDriver.waitFor("the answer to " + keyWord, () -> answers[0] > 0 && AppDriver.texts(list).equals(shown));
        }
        // Removing the observer leaves only the next call's counter on the same adapter.
        list.getAdapter().unregisterAdapterDataObserver(counter);
    }

    @Test
    public void starsAreFoundByName() {
        ARouter.getInstance().build("/community/search").navigation();
        Activity screen = app.next();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        List<String> matches = Arrays.asList("陈曦", "陈默");
        List<String> none = Arrays.asList("没有找到相关内容");

        // hits and no hits in turn: each answer takes the place of the one before
        search(screen, "陈", matches);
        search(screen, "周", none);
        search(screen, "陈", matches);
        search(screen, "周", none);
        search(screen, "陈", matches);
        // Both the adapter count and the laid-out children must be 2; otherwise getChildAt(1)
        // below could be missing or stale.
        AppDriver.waitFor("the matches", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(matches, AppDriver.texts(list));

        list.getChildAt(1).performClick();
        AppDriver.idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarHomeActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 means a missing extra fails this check instead of passing by accident.
        assertEquals(14, opened.getIntExtra("circleId", 0));
        assertTrue(screen.isFinishing());
    }
}
