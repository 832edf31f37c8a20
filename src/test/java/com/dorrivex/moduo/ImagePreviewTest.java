/*
 * Opens post 201 for a signed-in user, waits for its single image, and taps it to open the preview
 * screen. The save button stores the server's image in FileUtil's root folder, and the toast names
 * the saved file's path. The file is found afterwards by its IMG_ prefix and .png suffix.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tapping a post's image shows it full screen, and the save button stores the server's
 * image in the app's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPostImageIsShownFullScreenAndSaved() {
        UserBean.saveUser(RetrofitManager.getLoginService().login("wx-openid-1", "", "", "", 1, 0).blockingFirst().data);
        ARouter.getInstance().build("/community/post_detail").withString("postId", "201").navigation();
        Activity post = app.next();
        RecyclerView images = post.findViewById(R.id.rv_image);
        AppDriver.waitFor("the post's image", () -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();

        Activity preview = app.next();
        // "1/1" shows the first of one image.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_preview_indicator)).getText().toString());
        preview.findViewById(R.id.iv_preview_save).performClick();
        File dir = FileUtil.getRootDir();
        // The toast is the signal that saving has finished; only after it is the folder listed.
        AppDriver.waitFor("the saved image", () -> ShadowToast.getTextOfLatestToast() != null);
        File[] saved = dir.listFiles((d, name) -> name.startsWith("IMG_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        // The toast must name exactly the path of the file that was found.
        assertEquals("图片已保存到" + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
        // A non-empty file shows that the image bytes were written, not only a file name.
        assertTrue(saved[0].length() > 0);
    }
}
