/*
 * Logs in and marks the backend user as signed today, then launches through the guide and splash
 * to the Me tab. The test waits for the level progress and sign state, scrolls the tab pager into
 * place, and reads the profile texts and counters. It then moves the same backend record to the
 * top level and checks that the bar shows that level's own threshold. The record is edited in
 * place, so the app's next fetch sees the change.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab shows the signed-in user's profile, level progress, counters and whether
 * today is signed.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void meTabShowsProfileLevelCountersAndSignState() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // A lastSign of now makes today count as signed, which the iv_sign view shows as selected.
        me.addProperty("lastSign", System.currentTimeMillis());
        SPUtil.put(Constants.ISFIRST_INSTALL, false);
        app.launch();
        app.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = app.next();
        main.findViewById(R.id.rb_me).performClick();

        TextView exp = main.findViewById(R.id.tv_exp);
        // The bar shows the user's experience over the threshold at index 4 of LEVEL_NEED_EXP.
        AppDriver.waitFor("the level progress", () -> ("150/" + Constants.LEVEL_NEED_EXP[4]).equals(exp.getText().toString()));
        AppDriver.waitFor("the sign state", () -> main.findViewById(R.id.iv_sign).isSelected());
        scrollToPage(main);
        List<String> texts = AppDriver.texts(main.findViewById(R.id.ll_follow).getRootView());
        assertTrue(texts.toString(), texts.contains("小多"));
        assertTrue(texts.toString(), texts.contains("200"));
        // Each count comes just before its label in view order, so "1" is the follow count and "2"
        // the fan count. indexOf takes the first occurrence, so a stray "1" earlier in the tree
        // would break this check.
        assertEquals(texts.indexOf("1") + 1, texts.indexOf("关注"));
        assertEquals(texts.indexOf("2") + 1, texts.indexOf("粉丝"));

        // the top level has no next threshold: the bar shows its own
        int top = Constants.LEVEL_NEED_EXP.length - 1;
        // The backend record is edited directly. Switching to another tab and back makes the Me
        // tab show the new level.
        me.addProperty("level", top);
        me.addProperty("exp", Constants.LEVEL_NEED_EXP[top]);
        main.findViewById(R.id.rb_lottery).performClick();
        main.findViewById(R.id.rb_me).performClick();
        AppDriver.waitFor("the top level", () -> (Constants.LEVEL_NEED_EXP[top] + "/" + Constants.LEVEL_NEED_EXP[top]).equals(exp.getText().toString()));
    }

    /** Lets the tab pager's smooth scroll run its frames, as the screen's drawing would. */
    private static void scrollToPage(Activity main) {
        // Idles first so the pager's scroll is already posted before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = main.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view. A zero width or height would make
        // createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        decor.draw(canvas);
        decor.draw(canvas);
        AppDriver.idle();
    }
}
