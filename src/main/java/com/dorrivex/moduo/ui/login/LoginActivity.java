/*
 * Signs in through WeChat, QQ or Weibo. A tap authorizes the user with the chosen platform through
 * the share SDK. The account data that comes back goes to the presenter's login, and the result
 * comes back through login(UserBean). Accounts without an id or without a phone detour through the
 * bind-phone screen, whose BindPhoneEvent resumes the flow. A newly registered account also has
 * its avatar copied to the server before loginDone. The openid, nickname, headerImg, loginType and
 * registering fields carry this state across the asynchronous steps.
 */
package com.dorrivex.moduo.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.databinding.ActivityLogin2Binding;
import com.dorrivex.reslibrary.events.BindPhoneEvent;
import com.dorrivex.reslibrary.events.LoginOrLogoutEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 登录: sign in with a WeChat, QQ or Weibo account. An account the server does not know yet is
 * registered after a phone is bound, and its third-party avatar is copied to the server.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLogin2Binding>
        implements LoginContract.Display, View.OnClickListener {

    /**
     * login_type sent to the server
     */
    private static final int LOGIN_TYPE_WEIXIN = 1;
    /**
     * The numbers 1, 2 and 3 are sent as-is with both login and register.
     */
    private static final int LOGIN_TYPE_QQ = 2;
    private static final int LOGIN_TYPE_WEIBO = 3;

    /**
     * Id of the view that asked for login, handed back in the result.
     */
    @Autowired
    int eventId;

    /**
     * The authorized third-party account, kept for registration.
     */
    private String openid;
    private String unionId;
    private String nickname;
    private String headerImg;
    private int loginType;

    /**
     * True once a phone was bound for a new account: its login result then starts the avatar
     * copy.
     */
    private boolean registering;

    /**
     * An account that signed in without a bound phone, logged in once its phone is bound.
     */
    private UserBean unbound;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        binding.imgBack.setOnClickListener(this);
        binding.llWeixin.setOnClickListener(this);
        binding.llQq.setOnClickListener(this);
        binding.llWeibo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_weixin:
                authorize(SHARE_MEDIA.WEIXIN, LOGIN_TYPE_WEIXIN);
                break;
            case R.id.ll_qq:
                authorize(SHARE_MEDIA.QQ, LOGIN_TYPE_QQ);
                break;
            case R.id.ll_weibo:
                authorize(SHARE_MEDIA.SINA, LOGIN_TYPE_WEIBO);
                break;
        }
    }

    private void authorize(SHARE_MEDIA platform, int type) {
        // loginType and registering are reset on every tap. A second attempt therefore never
        // inherits the previous platform, or the avatar copy of an earlier registration.
        loginType = type;
        registering = false;
        // The result arrives in authListener. For it to be delivered, onActivityResult must
        // forward to the share SDK.
        UMShareAPI.get(this).getPlatformInfo(this, platform, authListener);
    }

    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // These fields are kept because a later BindPhoneEvent of type 0 registers with
            // exactly the same values.
            openid = data.get("uid");
            unionId = data.get("unionid");
            nickname = data.get("name");
            headerImg = data.get("iconurl");
            // The inviter id is read at send time, so an invite saved before this tap is included.
            mPresenter.login(openid, unionId, nickname, headerImg, loginType, inviteId());
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.s(getString(R.string.auth_failed, t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.s(R.string.auth_cancel);
        }
    };

    /**
     * 邀请人UID, 0 when nobody invited this user
     */
    private int inviteId() {
        // The value comes from shared preferences under Constants.INVITE_ID and defaults to 0.
        return SPUtil.get(Constants.INVITE_ID, 0);
    }

    /**
     * Bind-phone type 0 brings the phone and captcha for registering the new account; type 1 the
     * phone bound to an account that had none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(BindPhoneEvent event) {
        // Type 0 assumes a completed authorization. It reuses openid and the other fields saved in
        // onComplete.
        if (event.getMsgType() == 0) {
            // This is set before the request, so the login that register reports through
            // login(UserBean) takes the avatar-copy branch.
            registering = true;
            mPresenter.register(openid, unionId, nickname, headerImg, loginType, inviteId(),
                    event.getPhone(), event.getCaptcha());
        } else if (event.getMsgType() == 1 && unbound != null) {
            unbound.setPhone(event.getPhone());
            // The account goes back through login, which now finds the phone and saves it.
            login(unbound);
        }
    }

    @Override
    public void login(UserBean userBean) {
        // An account the server does not know comes back without an id: bind a phone to
        // register it.
        if (TextUtils.isEmpty(userBean.getId())) {
            // Status -1 asks the bind screen for phone and captcha. Its BindPhoneEvent of type 0
            // triggers register.
            getRouter("/login/bindphone").withInt("userStatus", -1).navigation(this);
            return;
        }
        // An account without a phone binds one first.
        if (TextUtils.isEmpty(userBean.getPhone())) {
            unbound = userBean;
            // Status 3 carries the existing user id. The matching event is type 1, handled in
            // onBindPhoneEvent.
            getRouter("/login/bindphone").withString("userId", userBean.getId()).withInt("userStatus", 3).navigation(this);
            return;
        }
        // The user is saved before the avatar steps. A later error in those steps still leaves
        // this account logged in, as showError relies on.
        UserBean.saveUser(userBean);
        if (registering) {
            // For a new account, finishing is deferred until updateInfo, or until showError.
            mPresenter.downloadImg(headerImg);
        } else {
            loginDone();
        }
    }

    /**
     * The presenter reports registration through login.
     */
    @Override
    public void register(UserBean userBean) {
        login(userBean);
    }

    @Override
    public void uploadImg(ImageUrlBean data) {
        // From here on headerImg holds the uploaded copy.
        headerImg = data.files.get(0).getFileUri();
        // Only the first uploaded file is used. It becomes the avatar sent to updateInfo.
        mPresenter.updateInfo(headerImg);
    }

    @Override
    public void updateInfo(MyInfoBean data) {
        // The stored user is re-read and re-saved so the local copy gets the new avatar as well.
        UserBean user = UserBean.getUser();
        user.setHeaderImg(headerImg);
        UserBean.saveUser(user);
        loginDone();
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // A new account is logged in even when its avatar could not be copied.
        if (registering && !LoginUtils.unLogin()) {
            loginDone();
        }
    }

    private void loginDone() {
        EventBus.getDefault().post(new LoginOrLogoutEvent(1));
        // The caller receives the eventId it passed in under EVENT_ID. For example, a tapped
        // button's view id comes back, so the caller can replay that tap.
        setResult(RESULT_OK, new Intent().putExtra(EVENT_ID, eventId));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this forwarding to finish the platform authorization and invoke
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in initialize, so events no longer reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
