/*
 * Screen that uses a collapsing app bar layout and restyles its own toolbar by scroll position.
 * The toolbar turns transparent with no title when fully expanded, and shows the top-bar
 * background and a title when fully collapsed. The display callbacks for visitor and user login
 * are declared here to satisfy ChatContract.
 */
package com.dorrivex.moduo.ui.moduo_service;

import android.support.design.widget.AppBarLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.ChatPersonBean;
import com.dorrivex.reslibrary.bean.ContactsBean;
import com.dorrivex.reslibrary.databinding.ActivityStarHomepageBinding;

@Route(path = "/moduo_service/chat")
public class ChatActivity extends BaseActivity<ChatPresenter, ActivityStarHomepageBinding> implements ChatContract.Display {

    @Override
    protected void backFromLogin(int eventId) {
        super.backFromLogin(eventId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_homepage;
    }


    @Override
    protected CommonToolbar setToolbar() {
        // Returning null leaves the toolbar to the layout's own mToolbar, which initialize
        // configures.
        return null;
    }

    @Override
    protected void initialize() {

        binding.mToolbar.setToolbarBackground(R.color.color_transparent);//背景色透明
        binding.mToolbar.setBackButton(R.mipmap.back2);//返回按钮
        binding.mToolbar.setStatusBarPadding();
        binding.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float totalScrollRange = appBarLayout.getTotalScrollRange();

                // Fade is 1 when fully expanded and 0 when fully collapsed. For example, offset
                // -150 over a range of 300 gives 0.5, which matches neither branch, so the toolbar
                // changes only at the two ends. A range of 0 makes this a division of zero by
                // zero, giving NaN, and neither branch runs.
                float fade = 1f - Math.abs(verticalOffset) / totalScrollRange;

                if (fade ==1){
                    binding.mToolbar.setToolbarTitle("");
                    binding.mToolbar.setBackButton(R.mipmap.back3);
                    binding.mToolbar.setToolbarBackgroundColor(android.R.color.transparent);

                } else if (fade ==0) {
                    binding.mToolbar.setToolbarBackground(R.drawable.topbar_bg);
                    binding.mToolbar.setBackButton(R.mipmap.back2);
                    binding.mToolbar.setToolbarTitle("fuck");
                }
            }
        });
    }

    @Override
    public void visitorLogin(ContactsBean contactsBean) {

    }

    @Override
    public void userLogin(ChatPersonBean chatPersonBean) {

    }
}
