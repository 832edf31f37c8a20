package com.dorrivex.moduo;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Job 30: a star's introduction, text info type 3, shows the server's text under its title. The
 * star home has no link to it yet, so the test opens the route.
 */
@RunWith(RobolectricTestRunner.class)
public class StarIntroTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void starIntroductionIsShown() {
        ARouter.getInstance().build("/ticket/text_info").withInt("infoType", 3).withInt("mId", 11).navigation();
        Activity screen = app.next();
        TextView info = screen.findViewById(R.id.tv_info);
        AppDriver.waitFor("the introduction", () -> "安然，歌手，演员。".equals(info.getText().toString().trim()));
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains("艺人简介"));
    }
}
