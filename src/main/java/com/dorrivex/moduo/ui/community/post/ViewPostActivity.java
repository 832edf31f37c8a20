/*
 * Hosts one ViewPostFragment list for a star's circle under a toolbar. isShowNew picks the fans'
 * list with a publish button; otherwise the idol's list is shown. Publishing needs a login and
 * then a member status check answered in checkUserStatus, and the publish result is passed on to
 * the fragment.
 */
package com.dorrivex.moduo.ui.community.post;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.widget.TimeDialog;

/**
 * 帖子列表 of a star's circle: the fans' posts (isShowNew, with a publish button) or the idol's.
 */
@Route(path = "/community/post")
public class ViewPostActivity extends BaseActivity<ViewPostPresenter, ViewDataBinding> implements ViewPostContract.Display {

    @Autowired
    boolean isShowNew;
    @Autowired
    String circleId;

    private Fragment postFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The binding type has no typed views, so the toolbar is found by id in the shared host
        // layout.
        return findViewById(R.id.mToolbar);
    }

    @Override
    protected void initialize() {
        CommonToolbar toolbar = getToolbar();
        toolbar.setBackButton(R.mipmap.back2);
        toolbar.setToolbarTitle(isShowNew ? R.string.star_post_title : R.string.star_ido_title);
        if (isShowNew) {
            // The tapped view's id is what goLogin receives, and backFromLogin acts only on
            // tv_toolbar_menu_right.
            toolbar.showTextRight(R.string.publish, v -> {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (LoginUtils.unLogin()) {
                    LoginUtils.goLogin(this, v.getId());
                } else {
                    mPresenter.checkUserStatus();
                }
            });
        }
        // Reuses the restored fragment after a recreation, so the list is not added twice and
        // postFragment always refers to the shown one.
        postFragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (postFragment == null) {
            // 0 selects the fans' posts and 1 the idol's, with the circle id as a string.
            postFragment = ViewPostFragment.newInstance(isShowNew ? 0 : 1, circleId);
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, postFragment).commit();
        }
    }

    @Override
    protected void backFromLogin(int eventId) {
        if (eventId == R.id.tv_toolbar_menu_right) {
            mPresenter.checkUserStatus();
        }
    }

    @Override
    public void checkUserStatus(UserStatusBean bean) {
        // Status 1 opens publishing with request 0x05; any other status shows TimeDialog with the
        // reopen time, and its flag is false only for status 2.
        if (bean.getMemberStatus() == 1) {
            getRouter("/community/publish").withString("circleId", circleId).navigation(this, 0x05);
        } else {
            TimeDialog.show(getSupportFragmentManager(), bean.getMemberStatus() != 2, bean.getReopenTime());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads after a post was published.
        if (requestCode == 0x05) {
            postFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
