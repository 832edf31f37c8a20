/*
 * Hosts the collection screen, a tab bar over a pager with a collected-posts page and then a
 * collected-news page. Results coming back with request code 3 are passed on to the fragments, so
 * the pages can refresh their rows. Clicks go through a login check that passes the clicked view's
 * id along.
 */
package com.dorrivex.moduo.ui.me.collection;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.databinding.ActivityCollectionLayoutBinding;

@Route(path = "/me/collection")
public class CollectionActivity extends DataBindingActivity<ActivityCollectionLayoutBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_layout;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.mycollection)
                .build(this);
    }

    @Override
    protected void initialize() {
        // The page order here, posts then news, must match the order of the tab titles read below.
        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                PostCollectFragment.newInstance(),
                NewsCollectFragment.newInstance());

        // The titles array pairs with the pages by index, so its first entry labels the posts
        // page.
        String[] title = getResources().getStringArray(R.array.array_collection_tab);
        pagerAdapter.setTitle(title);
        binding.mViewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps both pages alive while swiping, so neither
        // reloads or loses its list when it scrolls out of view.
        binding.mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // The tab layout reads pages and titles from the pager, so it is bound only after the
        // adapter is set.
        binding.mSlidingTabLayout.setViewPager(binding.mViewPager);
    }


    @Override
    protected void backFromLogin(int id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("fuck:" + requestCode + "fuck2:" + resultCode);
        // The post detail opened from the post list answers here, so its row can be updated. The
        // pages are taken from the fragment manager, which holds the ones that are shown.
        if (requestCode == 3) {
            // Each fragment the manager holds gets the result and decides for itself whether it
            // applies.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // When logged out, the clicked view's id goes to the login flow; when logged in, the same
        // id goes straight to backFromLogin.
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(this, id);
        } else {
            backFromLogin(id);
        }
    }
}
