/*
 * Runs the app as a first start: from the launcher through the guide to the main screen. It waits
 * until the home tab's news list has more than one item, then lays the screen out at a fixed 1080
 * x 1920 pixels and prints every text it shows. If the system property start.png is set, it also
 * draws the screen into a PNG at that path.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * README's start command, not a test: starts the backend stand-in and the app from its launcher,
 * through the guide to the main screen, prints the texts the screen shows and, with
 * -Dstart.png=FILE, writes a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        AppDriver app = new AppDriver();
        app.launch();
        Activity guide = app.next();
        ViewPager pages = guide.findViewById(R.id.mViewPager);
        // The guide is moved to its last page, whose view is then clicked to leave it.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        AppDriver.idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Activity main = app.next();
        View screen = main.getWindow().getDecorView();
        AppDriver.waitFor("the home tab's news", () -> {
            RecyclerView news = screen.findViewById(R.id.mRecyclerView);
            return news != null && news.getAdapter() != null && news.getAdapter().getItemCount() > 1;
        });
        // A fixed, exact size makes the printed texts and the picture come from the same 1080 x
        // 1920 layout whatever the test display is.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        for (String text : AppDriver.texts(screen)) {
            System.out.println("screen: " + text);
        }
        // Without the property, only the texts are printed.
        String png = System.getProperty("start.png");
        if (png != null) {
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: picture in " + png);
        }
        app.stop();
    }
}
