/*
 * Hosts two circle lists as swipeable tabs: a ViewPager holds ViewCircleFragment instances for
 * types 1 and 2, and a sliding tab layout is bound to it. The tab titles come from a string array
 * resource and are matched to the fragments by position. The "circleType" intent extra picks the
 * starting tab.
 */
package com.dorrivex.moduo.ui.community.more;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.ActivityCircleTabLayoutBinding;

@Route(path = "/circle/more")
public class CircleMoreActivity extends DataBindingActivity<ActivityCircleTabLayoutBinding> {
    int circleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_tab_layout;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // With no toolbar, the back arrow wired up at the end of initialize is the way out of the
        // screen.
        return null;
    }

    @Override
    protected void initialize() {
        // A missing extra defaults to 1, so the first tab opens.
        circleType = getIntent().getIntExtra("circleType", 1);
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), ViewCircleFragment
                .newInstance(1), ViewCircleFragment.newInstance(2));

        // The title array is assumed to list entries in the same order as the two fragments above.
        String[] title = getResources().getStringArray(R.array.array_more_circle_tab);
        adapter.setTitle(title);

        binding.mViewPager.setAdapter(adapter);
        // The limit equals the page count (2), so neither tab is destroyed when it goes off
        // screen, and switching tabs keeps each list's loaded state.
        binding.mViewPager.setOffscreenPageLimit(adapter.getCount());
        // The tab strip is bound only after the pager has its adapter, so it can read the page
        // count and titles.
        binding.mSlidingTabLayout.setViewPager(binding.mViewPager);
        // Type 1 opens the first tab, anything else the second
        if (circleType == 1) {
            binding.mViewPager.setCurrentItem(0);
        } else {
            binding.mViewPager.setCurrentItem(1);
        }
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }
}
