/*
 * With the first-install flag cleared, launching shows ADsplashActivity. The splash must still be
 * open after pending work runs, must finish within two seconds of looper time, and must be
 * followed by MainActivity.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.os.Looper;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.ui.MainActivity;
import com.dorrivex.moduo.ui.login.splash.ADsplashActivity;
import com.dorrivex.reslibrary.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A later start: the launcher shows the ad splash for a moment, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void laterStartGoesThroughTheAdSplash() {
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        Activity ad = app.next();
        assertTrue(ad instanceof ADsplashActivity);
        AppDriver.idle();
        // An idle does not advance the clock, so the splash is still open here. This shows it
        // leaves on a timer rather than at once.
        assertFalse(ad.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of looper time, the splash has finished itself.
        assertTrue(ad.isFinishing());
        assertTrue(app.next() instanceof MainActivity);
    }
}
