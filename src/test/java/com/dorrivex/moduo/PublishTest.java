/*
 * Signs in, fills in a title and content on the publish screen for circle 11, and picks a photo by
 * answering the screen's content-picker request with a generated PNG. It then submits and waits
 * for one more post in the backend. The new post must carry the typed text, the circle and an
 * uploaded image path, and the screen must close with result code 4.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivex.moduo.ui.publish.PublishActivity;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post with a title, content and a picked photo is published to the circle; the photo
 * is uploaded first ("C2") and the screen closes with result 4.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void thePostIsPublishedWithTheUploadedPhoto() throws IOException {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        Activity publish = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("circleId", "11"));
        ((EditText) publish.findViewById(R.id.edt_title)).setText("周末的演出");
        ((EditText) publish.findViewById(R.id.edt_content)).setText("现场太棒了");

        publish.findViewById(R.id.iv_select_img).performClick();
        // The photo button starts a picker for a result. Its intent is taken here so the answer
        // can be delivered to that same request.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 40 x 30 PNG so the picked photo has decodable bytes. The shadowed content
        // resolver serves those bytes for the content URI that is returned as the picker's result.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(publish.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // (1/9) shows one photo picked out of nine allowed.
        assertEquals("(1/9)", ((TextView) publish.findViewById(R.id.tv_num)).getText().toString());

        publish.findViewById(R.id.tv_toolbar_menu_right).performClick();
        JsonArray posts = app.backend.state().getAsJsonArray("posts");
        // The post count before the wait, so the new post is expected at exactly that index.
        int before = posts.size();
        AppDriver.waitFor("the post", () -> posts.size() == before + 1);
        JsonObject post = posts.get(before).getAsJsonObject();
        assertEquals("周末的演出", post.get("title").getAsString());
        assertEquals("现场太棒了", post.get("content").getAsString());
        assertEquals("11", post.get("circleId").getAsString());
        // The stored image is a path from the upload, not the content URI that was picked.
        assertTrue(post.getAsJsonArray("postImgs").get(0).getAsString().contains("/img/upload/1_C2_"));
        AppDriver.waitFor("the screen to close", publish::isFinishing);
        // The screen finishes with result code 4 after publishing.
        assertEquals(4, shadowOf(publish).getResultCode());
    }
}
