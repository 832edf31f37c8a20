package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.widget.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Update the app: when the server names a newer version the main screen offers the
 * update, and taking it opens the app's market page.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateNoticeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() {
        // The version is changed under the backend's monitor and before launch, so the app's
        // version check already sees 1.9.0.
        synchronized (app.backend) {
            app.backend.state().getAsJsonObject("version").addProperty("versionNo", "1.9.0");
        }
        // This is set before launch so the app starts as a repeat install.
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        // The first activity is taken but not checked. Advancing the main looper's clock by two
        // seconds is what the test relies on to reach the activity it reads next.
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();

        AppDriver.waitFor("the update notice", () -> dialog(main) != null);
        UpdateDialog dialog = dialog(main);
        TextView update = dialog.getView().findViewById(R.id.btn_update);
        assertEquals(main.getString(R.string.update), update.getText().toString());
        update.performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dorrivex.moduo", market.getDataString());
    }

    /**
     * Returns the first UpdateDialog in the support fragment manager, or null while none is added,
     * which is what waitFor polls on. The cast requires a support FragmentActivity.
     */
    static UpdateDialog dialog(Activity main) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialog) {
                return (UpdateDialog) f;
            }
        }
        return null;
    }
}
