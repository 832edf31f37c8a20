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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: searching stars shows the server's matches or the empty view, and a match opens the
 * star's home in place of the search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    private static void search(Activity screen, String keyWord) {
        EditText input = screen.findViewById(R.id.edt_search);
        input.requestFocus();
        input.setText(keyWord);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void starsAreFoundByName() {
        ARouter.getInstance().build("/community/search").navigation();
        Activity screen = app.next();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        search(screen, "周");
        AppDriver.waitFor("the empty view", () -> AppDriver.texts(list).contains("没有找到相关内容"));

        search(screen, "陈");
        AppDriver.waitFor("the matches", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(Arrays.asList("陈曦", "陈默"), AppDriver.texts(list));

        list.getChildAt(1).performClick();
        AppDriver.idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(14, opened.getIntExtra("circleId", 0));
        assertTrue(screen.isFinishing());
    }
}
