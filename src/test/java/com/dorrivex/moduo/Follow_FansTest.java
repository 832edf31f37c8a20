/*
 * Opens the follow/fans screen in its follow mode for a user signed in through the login service.
 * It then waits until the rendered view tree contains the followed user's name. The list is read
 * as all text in the decor view, so the check does not depend on the adapter's type.
 */
package com.dorrivex.moduo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;

/**
 * The list of whom the user follows shows the people the server has for them.
 */
@RunWith(RobolectricTestRunner.class)
public class Follow_FansTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void followsListShowsThePeopleFollowed() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        // The isFollow extra set to true selects the followed list that the assertions below
        // expect.
        ARouter.getInstance().build("/me/follow_fans").withBoolean("isFollow", true).navigation();
        Activity screen = app.next();
        // user 1 follows user 2 (阿星) only
        AppDriver.waitFor("the followed user", () -> AppDriver.texts(screen.getWindow().getDecorView()).contains("阿星"));
        // The texts are read again after the wait, so the absence check sees the loaded list. A
        // name that is not followed must not appear in it.
        List<String> texts = AppDriver.texts(screen.getWindow().getDecorView());
        assertFalse(texts.contains("路人甲"));
    }
}
