/*
 * Signs a user in, opens the community pager through AttentionTest.openCommunity, and moves to
 * page 1, the star grid. The tall qualifier on the class gives room for every row to be laid out.
 * The test reduces each laid-out cell to "[initial]" for headers or the name with "+" when
 * followed, and compares the joined string. Then it taps the first star and expects
 * StarHomeActivity with circleId 11.
 */
package com.dorrivex.moduo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab "艺人" lists the stars under their initials, marks the one the user
 * follows, and a tap opens the star's home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StarListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void starsAreListedByInitial() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ViewPager pager = AttentionTest.openCommunity(app);
        pager.setCurrentItem(1);
        RecyclerView grid = pager.getChildAt(1).findViewById(R.id.mRecyclerView);
        AppDriver.waitFor("the stars", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // Idling after the first children appear lets the remaining rows be bound before they are
        // read.
        AppDriver.idle();

        List<String> cells = new ArrayList<>();
        View first = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView header = cell.findViewById(R.id.tv_header);
            // Only header rows contain tv_header; every other cell is a star with a name and a
            // follow marker.
            if (header != null) {
                cells.add("[" + header.getText() + "]");
            } else {
                TextView name = cell.findViewById(R.id.name);
                boolean followed = cell.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE;
                cells.add(name.getText() + (followed ? "+" : ""));
                // This keeps the first star cell in list order; later star cells do not replace
                // it.
                first = first == null ? cell : first;
            }
        }
        // For example, a header "A" followed by a followed star becomes "[A], <name>+", joined
        // with ", ".
        assertEquals("[A], 安然+, [B], 白羽, [C], 陈默, 陈曦, [D], 杜若, [F], 方舟乐队", String.join(", ", cells));

        first.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, opened.getIntExtra("circleId", 0));
    }
}
