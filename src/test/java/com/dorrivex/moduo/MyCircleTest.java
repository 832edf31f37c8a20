/*
 * Lists the logged-in user's circles through the /me/mycircle route. The test then follows one
 * more circle directly through the community service and calls the screen's onRefresh. The
 * refreshed list must contain the new circle after the two existing ones.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.moduo.ui.me.mycircle.MyCircleActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * My circles lists the circles the user follows, and a refresh shows one followed since.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCircleTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void myCirclesAreListedAndRefreshed() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/mycircle").navigation();
        Activity screen = app.next();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The user follows two circles in the fixture.
        AppDriver.waitFor("my circles", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("安然", "演出现场"), AttentionTest.titles(list));

        // The follow goes straight to the service, outside the UI, so only the refresh can bring
        // it to the screen.
        RetrofitManager.getCommunityService().circle_doattention("33", "1").blockingFirst();
        ((MyCircleActivity) screen).onRefresh();
        AppDriver.waitFor("the refreshed circles", () -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("安然", "演出现场", "二手交易"), AttentionTest.titles(list));
    }
}
