/*
 * Loads the activity's web page from activityUrl and, in parallel, asks the presenter for the
 * share data of activityId. The presenter's answer, getShareInfo, stores shareBean and only then
 * wires the share button. A click goes through the login check and opens the channel sheet, either
 * directly or after backFromLogin. Picking a channel records shareType and sends a web link built
 * from shareBean through the Umeng share SDK. Its success callback reports activityId, shareType
 * and the URL to the presenter, which answers with shareComplete.
 */
package com.dorrivex.moduo.ui.home.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.ShareBean;
import com.dorrivex.reslibrary.databinding.ActivityActBinding;
import com.dorrivex.reslibrary.utils.ImageUtil;
import com.dorrivex.reslibrary.widget.ShareListDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

/**
 * 活动分享页面: shows the activity page and reports each finished share of it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Route(path = "/home/act_share")
public class ActActivity extends BaseActivity<ActPresenter, ActivityActBinding> implements ActContract.Display {

    @Autowired
    String activityId;
    @Autowired
    String activityUrl;

    /**
     * Set only by getShareInfo; showShareDialog and the share callback both read it.
     */
    ShareBean shareBean;
    /**
     * Channel of the share in progress: 1 WeChat, 2 Moments, 3 QQ, 4 Weibo.
     */
    int shareType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.star_activity_detail)
                .build(this);
    }

    @Override
    protected void initialize() {
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.getSettings().setDomStorageEnabled(true);
        // Links of the page open in this WebView rather than in a browser.
        binding.mWebView.setWebViewClient(new WebViewClient());
        // The page and the share data are requested independently; the web view does not wait for
        // the share info.
        binding.mWebView.loadUrl(activityUrl);
        mPresenter.getShareInfo(activityId);
    }

    @Override
    public void getShareInfo(ShareBean data) {
        shareBean = data;
        // The button gets its listener only once shareBean is set, so a share started from a click
        // always finds it.
        binding.tvShare.setOnClickListener(v -> {
            // The completed share is reported for the signed-in user.
            if (LoginUtils.unLogin()) {
                // The button's id is handed to the login flow, and backFromLogin compares against
                // that id to resume the share.
                LoginUtils.goLogin(this, v.getId());
            } else {
                showShareDialog();
            }
        });
    }

    @Override
    protected void backFromLogin(int eventId) {
        if (eventId == R.id.tv_share) {
            showShareDialog();
        }
    }

    @Override
    public void shareComplete(String msg) {
        // An empty or null message from the server falls back to the share_successed text.
        ToastUtil.s(TextUtils.isEmpty(msg) ? getString(R.string.share_successed) : msg);
    }

    private void showShareDialog() {
        ShareListDialog.show(getSupportFragmentManager(), null, position -> {
            // The sheet position is zero-based, while shareType counts from 1; for example,
            // position 2 selects QQ in the list below and records shareType 3.
            shareType = position + 1;
            UMWeb web = new UMWeb(shareBean.url);
            web.setTitle(shareBean.title);
            // When the share has no image, the bundled logo_share drawable is used; otherwise the
            // image path goes through ImageUtil.checkUrl.
            web.setThumb(TextUtils.isEmpty(shareBean.image) ? new UMImage(this, R.drawable.logo_share) : new UMImage(this, ImageUtil.checkUrl(shareBean.image)));
            web.setDescription(shareBean.detail);
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.SINA).get(position))
                    .setCallback(umShareListener)
                    .share();
            return true;
        });
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Runs only when the SDK reports success; errors show their message, and cancellations
            // do nothing.
            mPresenter.shareComplete(activityId, shareType, shareBean.url);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.l(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI, which needs it for share flows that return
        // through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
