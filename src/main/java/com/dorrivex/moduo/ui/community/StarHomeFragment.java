/*
 * Builds the community home screen: the top bar is sized to 50dp plus the status bar height, then
 * a view pager gets three child fragments with tab titles from a string array, and a sliding tab
 * layout is tied to it. One shared instance is kept in a static field, and onDestroy clears it
 * only when it still points at this fragment. Logged-out users start on the second tab; logged-in
 * users start on the first.
 */
package com.dorrivex.moduo.ui.community;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.base.databinding.DataBindingFragment;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.community.attention.AttentionFragment;
import com.dorrivex.moduo.ui.community.more.ViewCircleFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.databinding.FragmentMain2Binding;

import java.lang.reflect.Field;

public class StarHomeFragment extends DataBindingFragment<FragmentMain2Binding> {
    public static volatile StarHomeFragment fragment;

    /**
     * Creates an instance only when the static field is null, so later calls get the same object
     * until onDestroy clears it.
     */
    public static StarHomeFragment getInstance() {
        if (fragment == null) {
            synchronized (StarHomeFragment.class) {
                fragment = new StarHomeFragment();
            }
        }
        return fragment;
    }

    @Override
    protected void initialize() {
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.topLl.getLayoutParams();
        // 50dp is converted to pixels and the status bar height is added; if reading the status
        // bar height fails it returns 0, so the bar is just 50dp.
        layoutParams.height = DisplayUtil.dip2px(getActivity(), 50) + getStatusBarHeight();
        binding.topLl.setLayoutParams(layoutParams);
        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getChildFragmentManager(), AttentionFragment.newInstance(1), StarFragment.getInstance(), ViewCircleFragment.newInstance(2));
        String[] title = getResources().getStringArray(R.array.array_community_home_tab);
        pagerAdapter.setTitle(title);
        binding.mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (three), so every page stays attached while swiping
        // instead of being recreated.
        binding.mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.mSlidingTabLayout.setViewPager(binding.mViewPager);
        // Index 1 is the StarFragment page, shown when logged out; index 0 is the
        // AttentionFragment page.
        binding.mViewPager.setCurrentItem(LoginUtils.unLogin() ? 1 : 0);
        binding.ivSearch.setOnClickListener(v -> openActivity("/community/search"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    public void showError(Throwable throwable) {

    }


    @Override
    protected void backFromLogin(int eventId) {
        super.backFromLogin(eventId);
    }


    /**
     * Reads the system status bar height through the internal dimension resource; 0 if unavailable.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            // The internal dimension class is loaded by reflection, its static field gives a
            // resource id, and that id is resolved to a pixel size; any exception along the way
            // leaves the result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when this is the shared instance keeps an older fragment's destroy from
        // wiping a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }
}
