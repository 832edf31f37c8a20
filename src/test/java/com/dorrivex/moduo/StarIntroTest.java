/*
 * Opens the star home for circle 11 by route, taps its all-information link once the link is
 * visible, and waits on the next screen for the introduction text; the screen's title must also be
 * shown.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The star home's "all information" link opens the star's introduction, text info type 3,
 * with the server's text under its title.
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
        ARouter.getInstance().build("/community/star_home").withInt("circleId", 11).navigation();
        Activity star = app.next();
        // The link's visibility marks that the home has loaded, so it is clicked only then.
        AppDriver.waitFor("the star's home", () -> star.findViewById(R.id.tv_all_info).getVisibility() == View.VISIBLE);
        star.findViewById(R.id.tv_all_info).performClick();
        Activity screen = app.next();
        TextView info = screen.findViewById(R.id.tv_info);
        // The text is trimmed, so surrounding whitespace in the server's text does not matter.
        AppDriver.waitFor("the introduction", () -> "安然，歌手，演员。".equals(info.getText().toString().trim()));
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains("艺人简介"));
    }
}
