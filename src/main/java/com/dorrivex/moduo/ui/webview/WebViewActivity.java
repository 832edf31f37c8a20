/*
 * Loads webPath into the layout's WebView with JavaScript enabled and keeps link navigation inside
 * it. When title is null, each page's title replaces the toolbar text. Back steps through the page
 * history before closing, and the WebView is destroyed before the activity's own teardown.
 */
package com.dorrivex.moduo.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.AcitvityWebviewBinding;

/**
 * A web page (an activity page or a shared link); without a title the page's own title is shown.
 */
@Route(path = "/webview/webview")
public class WebViewActivity extends DataBindingActivity<AcitvityWebviewBinding> {

    @Autowired
    String title;
    @Autowired
    String webPath;

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_webview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(title).build(this);
    }

    @Override
    protected void initialize() {
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        // links open inside this page
        binding.mWebView.setWebViewClient(new WebViewClient());
        binding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only null counts here: an empty title still keeps the page title out of the
                // toolbar.
                if (title == null) {
                    getToolbar().setToolbarTitle(pageTitle);
                }
            }
        });
        binding.mWebView.loadUrl(webPath);
    }

    @Override
    public void onBackPressed() {
        // Each back press returns one page until the history runs out, then closes the screen.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released here, before the activity's own onDestroy runs.
        binding.mWebView.destroy();
        super.onDestroy();
    }
}
