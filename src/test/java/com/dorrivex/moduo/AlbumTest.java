/*
 * Starts the album screen directly with `circleId` 11 and waits until the album title is visible.
 * It then taps the first row and drives the detail screen that the tap starts, checking that its
 * photo rows and its count label agree on two.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorrivex.moduo.ui.community.album.AlbumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * Albums: a star's albums list, and an album opened from it shows its photos.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anAlbumOpensItsPhotos() {
        // No earlier screen asks for this one, so it is built from a hand-made intent instead of
        // through `app.next()`.
        Activity albums = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("circleId", 11));
        AppDriver.waitFor("the albums", () -> AppDriver.texts(albums.getWindow().getDecorView()).contains("2024 巡演"));
        RecyclerView list = albums.findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();

        Activity detail = app.next();
        RecyclerView photos = detail.findViewById(R.id.mRecyclerView);
        // The count of attached rows is polled because the photos arrive over the network after
        // the screen is set up.
        AppDriver.waitFor("the photos", () -> photos.getChildCount() == 2);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("共2张"));
    }
}
