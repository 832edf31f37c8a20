/*
 * Writes a 2048-byte file into the app's image cache directory and opens settings by route. The
 * size label must read 2.00KB, that is 2048 / 1024 = 2 with two decimals. The test then taps clear
 * cache, confirms in the prompt dialog found among the activity's fragments, and waits for 0B and
 * the success toast.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.reslibrary.widget.PromptDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/**
 * Settings show the size of the image cache; clearing it after confirming empties it and
 * shows the new size.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws IOException {
        // The file goes under image_manager_disk_cache in the cache dir, where the settings size
        // label is expected to count its 2048 bytes.
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        Files.write(new File(images, "cached-image.0").toPath(), new byte[2048]);
        ARouter.getInstance().build("/me/setting").navigation();
        Activity settings = app.next();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        AppDriver.waitFor("the cache size", () -> "2.00KB".equals(size.getText().toString()));

        settings.findViewById(R.id.ll_clearCache).performClick();
        // The confirmation dialog is added by a fragment transaction, so the looper is idled
        // before the fragments are searched. Without that, no PromptDialogFragment is found,
        // nothing is confirmed, and the wait for 0B fails.
        AppDriver.idle();
        for (Fragment f : ((FragmentActivity) settings).getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptDialogFragment) {
                // The loop does not stop at the first match: every prompt dialog present is
                // confirmed.
                f.getView().findViewById(R.id.tv_positive).performClick();
            }
        }
        AppDriver.waitFor("the new cache size", () -> "0B".equals(size.getText().toString()));
        assertEquals(settings.getString(R.string.clearCache_successed), ShadowToast.getTextOfLatestToast());
    }
}
