/*
 * Logs in as the user with openid wx-openid-1, opens the user info route and edits the record of
 * the server's first user through the screen. The avatar is picked by answering the screen's
 * picker intent with a content Uri backed by three bytes. The nickname is entered through an
 * InputDialogFragment. Each change is checked in the server's JSON record, and the nickname also
 * on screen and in the saved UserBean.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.widget.InputDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user picks a new avatar and types a new nickname; both are saved on the server and
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newAvatarAndNicknameAreSaved() {
        // The login goes through the Retrofit service with blockingFirst, and its user is saved
        // before the screen opens.
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/me/userinfo").navigation();
        Activity screen = app.next();
        // The waits below poll this same JsonObject, so they rely on the backend updating this
        // object in place rather than replacing it.
        JsonObject me = app.backend.state().getAsJsonArray("users").get(0).getAsJsonObject();

        Uri photo = Uri.parse("content://photos/1");
        // Registering the stream makes the content resolver answer reads of this Uri with these
        // three bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        screen.findViewById(R.id.ll_header).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // receiveResult delivers the picker's result to the screen as if the photo came back with
        // RESULT_OK.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        AppDriver.waitFor("the new avatar", () -> me.get("headerImg").getAsString().contains("/img/upload/"));
        assertTrue(me.get("headerImg").getAsString().contains("M1_"));

        screen.findViewById(R.id.ll_nickname).performClick();
        AppDriver.idle();
        // get(0) assumes the input dialog is the first fragment in the screen's support manager.
        InputDialogFragment dialog = (InputDialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        ((EditText) dialog.getView().findViewById(R.id.edt_content)).setText("多多");
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        AppDriver.waitFor("the new nickname", () -> "多多".equals(me.get("nickname").getAsString()));
        AppDriver.waitFor("the nickname shown", () -> AppDriver.texts(screen.getWindow().getDecorView()).contains("多多"));
        // Besides the server and the view, the locally saved user must also carry the new
        // nickname.
        assertEquals("多多", UserBean.getUser().getNickname());
    }
}
