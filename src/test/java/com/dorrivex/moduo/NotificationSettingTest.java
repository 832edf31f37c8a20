/*
 * Checks the notification setting screen against the notification switch in the shadow
 * NotificationManager. With notifications off, the screen's switch is unselected and a tip is
 * shown. A click on the switch records an Intent for the app's notification settings. After
 * notifications are turned on and the screen is paused and resumed, the switch reads selected and
 * the tip is hidden.
 */
package com.dorrivex.moduo;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dorrivex.moduo.ui.me.setting.NotificationSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With notifications off the screen says so and its switch opens the system settings; on
 * return with them on, the switch shows on.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    @Test
    public void switchMirrorsTheSystemAndOpensItsSettings() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled in the shadow before setup(), so the screen's first read of
        // that state sees them off.
        shadowOf(manager).setNotificationsEnabled(false);
        // reached from Settings → notifications
        ActivityController<NotificationSettingActivity> controller = Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(context, NotificationSettingActivity.class)).setup();
        NotificationSettingActivity screen = controller.get();
        View toggle = screen.findViewById(R.id.sw_notice);
        // The switch state is read through isSelected, and the tip is VISIBLE while notifications
        // are off.
        assertFalse(toggle.isSelected());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_notice_tip).getVisibility());

        toggle.performClick();
        // The click starts no real activity. The shadow records the Intent, which must carry the
        // app notification settings action and this app's package name.
        Intent system = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(context.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(manager).setNotificationsEnabled(true);
        // The assertions that follow rely on the screen reading the notification setting again
        // during the pause and resume.
        controller.pause().resume();
        assertTrue(toggle.isSelected());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_notice_tip).getVisibility());
    }
}
