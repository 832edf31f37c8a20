/*
 * Opens a star's home for circle 11 and waits for its fun-share preview to fill. It then taps the
 * more link and checks that the next screen is FunShareActivity. That list's RecyclerView sits
 * inside content_container, and its DataBindingAdapter must hold at least three shares in server
 * order.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.ui.community.funshare.FunShareActivity;
import com.dorrivex.moduo.ui.community.star_home.StarHomeActivity;
import com.dorrivex.reslibrary.bean.FunShareBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The "more" link of a star's fun shares opens their list with the server's shares.
 */
@RunWith(RobolectricTestRunner.class)
public class FunShareTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void moreLinkListsTheStarsFunShares() {
        Activity star = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), StarHomeActivity.class)
                .putExtra("circleId", 11));
        RecyclerView preview = star.findViewById(R.id.mRvStarFunshare);
        // The more link is tapped only after the preview has items, so the star's data has loaded
        // first.
        AppDriver.waitFor("the star's home", () -> preview.getAdapter().getItemCount() > 0);
        star.findViewById(R.id.ll_funshare_more).performClick();

        Activity list = app.next();
        assertEquals(FunShareActivity.class, list.getClass());
        RecyclerView shares = list.findViewById(R.id.content_container).findViewById(R.id.mRecyclerView);
        // The adapter may be set only after loading, so null is checked before counting. The >= 3
        // bound allows more shares than the titles checked below.
        AppDriver.waitFor("the fun shares", () -> shares.getAdapter() != null && shares.getAdapter().getItemCount() >= 3);
        // This cast is unchecked; the element type is assumed only from the titles read below.
        DataBindingAdapter<FunShareBean> adapter = (DataBindingAdapter<FunShareBean>) shares.getAdapter();
        assertEquals("安然的分享 1", adapter.getItem(0).getTitle());
        assertEquals("安然的分享 3", adapter.getItem(2).getTitle());
    }
}
