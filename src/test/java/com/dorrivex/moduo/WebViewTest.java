/*
 * Opens the webview route with a title and a URL as extras, then checks that the screen shows the
 * title and that its WebView loaded exactly that URL.
 */
package com.dorrivex.moduo;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shared link opens the web page screen with the link's title and page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void sharedLinkOpensItsPage() {
        ARouter.getInstance().build("/webview/webview")
                .withString("title", "分享的演出")
                .withString("webPath", "http://m.appvendor.example/share/301")
                .navigation();
        Activity page = app.next();

        // The title is searched for across the whole window, so any text view there may carry it.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("分享的演出"));
        WebView web = page.findViewById(R.id.mWebView);
        // getLastLoadedUrl returns the URL last passed to loadUrl. Under Robolectric no page is
        // actually fetched.
        assertEquals("http://m.appvendor.example/share/301", shadowOf(web).getLastLoadedUrl());
    }
}
