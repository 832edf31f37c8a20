/*
 * Signs a user in, launches past the guide, and checks the main screen's red dots. The show and
 * gashapon dots must be visible, and the dot on home sub-tab 1 must be both visible and actually
 * on screen. Switching to the ticket tab clears the show dot at once. The test then waits for the
 * sign reminder dialog, whose message must mention 3 days.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signed-in start and its sign reminder: for a signed-in user the main screen marks the tabs with
 * new content and, with reminders on and today not signed, asks to keep the streak.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void signedInStartShowsRedDotsAndTheSignReminder() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The main screen arrives after 2 seconds of looper time on the earlier screen.
        Activity main = app.next();

        View showDot = main.findViewById(R.id.red_dot_show);
        AppDriver.waitFor("the red dots", () -> showDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_dot_gashapon).getVisibility());
        // the home sub-tab "trail" has its dot on its title, and it is drawn
        SlidingTabLayout tabs = main.findViewById(R.id.mSlidingTabLayout);
        // The tab layout places the dot as the second child of the title view's parent.
        View trailDot = ((ViewGroup) tabs.getTitleView(1).getParent()).getChildAt(1);
        AppDriver.waitFor("the trail tab's dot", () -> trailDot.getVisibility() == View.VISIBLE);
        // The visibility flag alone can hold while the view is clipped away; a true global rect
        // means part of it is really drawn on screen.
        assertTrue(trailDot.getGlobalVisibleRect(new Rect()));
        main.findViewById(R.id.rb_ticket).performClick();
        // No wait comes between the click and this check, so the dot must be hidden during the
        // click itself.
        assertEquals(View.GONE, showDot.getVisibility());

        AppDriver.waitFor("the sign reminder", () -> reminder(main) != null);
        TextView message = reminder(main).getView().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().contains("3天"));
    }

    /**
     * Returns the first PromptDialogFragment in the activity's support fragment manager, or null
     * while none has been added; the wait polls it until the dialog appears.
     */
    private static PromptDialogFragment reminder(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptDialogFragment) {
                return (PromptDialogFragment) f;
            }
        }
        return null;
    }
}
