/*
 * Invitation screen that shares an invite for the current user to WeChat, WeChat Moments, QQ or
 * Weibo through the Umeng share SDK. Each of the four icons maps to a type from 1 to 4, and
 * getShareAction builds the share content and platform for that type. The shared umShareListener
 * reports the outcome as a toast. onActivityResult forwards results to UMShareAPI, which lets the
 * SDK finish shares that return through another app.
 */
package com.dorrivex.moduo.ui.me.invitation;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityInvitationBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@Route(path = "/me/invitation")
public class InvitationActivity extends DataBindingActivity<ActivityInvitationBinding> implements View.OnClickListener {

    /**
     * Base address of the invite page. getShareAction appends "/type/userId", so the link carries
     * both the platform type and the inviting user.
     */
    public static final String INVITATION_H5_RUL = "http://m.share-site.example/#/download";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void initialize() {
        binding.ivWechat.setOnClickListener(this);
        binding.ivCircle.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);
        binding.ivWeibo.setOnClickListener(this);
    }

    @Override
    protected void backFromLogin(int eventId) {

    }

    @Override
    public void onClick(View v) {
        // The type numbers here must match the platform switch in getShareAction: 1 is WeChat, 2
        // is Moments, 3 is QQ and 4 is Weibo.
        switch (v.getId()) {
            case R.id.iv_wechat:
                getShareAction(1).share();
                break;
            case R.id.iv_circle:
                getShareAction(2).share();
                break;
            case R.id.iv_qq:
                getShareAction(3).share();
                break;
            case R.id.iv_weibo:
                getShareAction(4).share();
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by every ShareAction built here; onStart and onCancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every platform falls through to the default branch, so each successful share shows
            // the same toast.
            switch (platform) {
                case WEIXIN_CIRCLE:
                case SINA:
                default:
                    ToastUtil.s(R.string.share_successed);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            switch (platform) {

                case WEIXIN_CIRCLE:
                case SINA:
                default:
                    // Shows the SDK's error message unchanged, whatever the platform.
                    ToastUtil.l(t.getMessage());
                    break;
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("resultCode" + resultCode);
        // Passes the result on to the share SDK so it can complete the share and call
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 分享
     *
     * @return 已设置内容、平台和回调的分享动作
     */
    private ShareAction getShareAction(int type) {
        // Plain-text form of the invite, used only for types 2 and 4, where the link is appended
        // to it.
        String shareText = "我是" + UserBean.getUser().getNickname() + "，邀请您加入麽多参与免费抽扭蛋，有各种豪华手办、精美礼品、明星限量周边等奖品。下载注册就可以免费抽了。我的邀请次数有限，赶快加入哦。";

        ShareAction shareAction = new ShareAction(this);
        UMImage image = new UMImage(getActivity(), R.drawable.logo_share);
        // For example, type 1 for user id 57 gives the base address followed by "/1/57".
        UMWeb web = new UMWeb(INVITATION_H5_RUL + "/" + type + "/" + UserBean.getUser().getId());
        web.setTitle("我是" + UserBean.getUser().getNickname() + "，邀请您加入麽多");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("参与免费抽扭蛋，有各种豪华手办、精美礼品、明星限量周边等奖品。下载注册就可以免费抽了。我的邀请次数有限，赶快加入哦。");//描述

        // WeChat (1) and QQ (3) get a web card with title, thumbnail and description. Moments (2)
        // and Weibo (4) get only the text with the link appended.
        if (type == 3 || type == 1) {
            shareAction.withMedia(web);
        } else {
            shareAction.withText(shareText + INVITATION_H5_RUL + "/" + type + "/" + UserBean.getUser().getId());
        }

        // A type outside 1 to 4 sets no platform; onClick only passes 1 to 4.
        switch (type) {
            case 1:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 3:
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case 4:
                shareAction.setPlatform(SHARE_MEDIA.SINA);
                break;
        }

        shareAction.setCallback(umShareListener);
        return shareAction;
    }
}
