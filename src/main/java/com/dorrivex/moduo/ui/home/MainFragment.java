/*
 * Hosts the top-level home screen: a header 50dp plus the status bar tall, and a pager of three
 * pages (home, trail, circle activity) tied to a sliding tab strip. Red dots on the second and
 * third tab titles show when the server's latest time for that section is later than the time
 * saved in SPUtil. Selecting such a tab hides its dot and saves the latest time as seen.
 * redHot(RedHotBean) receives those times after setup, and again when the fragment becomes visible
 * or the first tab is picked, but those later requests are sent only while logged in.
 */
package com.dorrivex.moduo.ui.home;

import android.support.v7.widget.LinearLayoutCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.ui.MainContract;
import com.dorrivex.moduo.ui.MainPresenter;
import com.dorrivex.moduo.ui.home.artist_trail.TrailFragment;
import com.dorrivex.moduo.ui.home.circle_act.CircleActFragment;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.RedHotBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UpdateBean;
import com.dorrivex.reslibrary.databinding.FragmentMainBinding;
import com.dorrivex.reslibrary.widget.BadgeView;

import java.lang.reflect.Field;

public class MainFragment extends BaseLazyFragment<MainPresenter, FragmentMainBinding> implements MainContract.Display {

    /**
     * Shared instance: getInstance builds a new fragment whenever this is null, and onDestroy
     * resets it only if it still points to the fragment being destroyed.
     */
    public static volatile MainFragment fragment;
    public static MainFragment getInstance() {
        if (fragment == null) {
            synchronized (MainFragment.class) {
                fragment = new MainFragment();
            }
        }
        return fragment;
    }

    /**
     * SPUtil keys holding the last seen time for each section.
     */
    public static String NEW_ACTIVITY = "new_activity";
    public static String NEW_TRAIL = "new_trail";

    BadgeView trailRedDot;
    BadgeView actRedDot;
    /**
     * Latest times from the last redHot response; they are saved as seen when their tab is
     * selected.
     */
    long trail_time;
    long act_time;

    @Override
    protected void backFromLogin(int eventId) {
        super.backFromLogin(eventId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initialize() {
        LinearLayoutCompat.LayoutParams mLayoutParams = (LinearLayoutCompat.LayoutParams) binding.topLl.getLayoutParams();
        // For example, if 50dp converts to 150 px and the status bar is 72 px, the header becomes
        // 222 px tall.
        mLayoutParams.height = DisplayUtil.dip2px(getActivity(),50)+getStatusBarHeight();
        binding.topLl.setLayoutParams(mLayoutParams);

        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getChildFragmentManager(),
                HomeFragment.getInstance(),
                TrailFragment.newInstance(0),
                CircleActFragment.getInstance());

        String[] title = getResources().getStringArray(R.array.array_home_tab);
        pagerAdapter.setTitle(title);
        binding.mNoScrollViewPager.setAdapter(pagerAdapter);
        // Keeps all three pages alive after they are first created.
        binding.mNoScrollViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.mSlidingTabLayout.setViewPager(binding.mNoScrollViewPager);

        binding.mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position){
                    case 0:
                        refreshRedHot();
                        break;
                    case 1:
                        // The badges are created in initRedDotView, which runs as soon as this
                        // listener is set. Saving trail_time means the dot returns only once a
                        // later response carries a larger time.
                        trailRedDot.hide();
                        SPUtil.put(NEW_TRAIL,trail_time);
                        break;
                    case 2:
                        actRedDot.hide();
                        SPUtil.put(NEW_ACTIVITY,act_time);
                        // The activity page refreshes only when it is already visible.
                        if (CircleActFragment.getInstance().isVisible()){
                            CircleActFragment.getInstance().onRefresh();
                        }
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initRedDotView();
        // This first request does not check login, unlike refreshRedHot.
        mPresenter.redHot();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void updateNotice(UpdateBean updateBean) {

    }

    @Override
    public void loadSignInfo(SignBean signBean) {

    }

    public void refreshRedHot(){
        if (mPresenter!=null){
            if (!LoginUtils.unLogin()){
                mPresenter.redHot();
            }
        }
    }

    @Override
    public void onUserVisible() {
        refreshRedHot();
        super.onUserVisible();
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void loadRedDot(Integer integer) {

    }

    private void initRedDotView(){
            // Badges sit on the title views of tabs 1 and 2, capped at 8dp square and offset
            // toward the title's corner.
            trailRedDot = new BadgeView(getActivity(),binding.mSlidingTabLayout.getTitleView(1));
        trailRedDot.setBackgroundResource(R.mipmap.red_dot);
        trailRedDot.setMaxHeight(DisplayUtil.dip2px(getActivity(),8));
        trailRedDot.setMaxWidth(DisplayUtil.dip2px(getActivity(),8));
        trailRedDot.setBadgeMargin(-10,-3);
        actRedDot = new BadgeView(getActivity(),binding.mSlidingTabLayout.getTitleView(2));
        actRedDot.setBackgroundResource(R.mipmap.red_dot);
        actRedDot.setMaxHeight(DisplayUtil.dip2px(getActivity(),8));
        actRedDot.setMaxWidth(DisplayUtil.dip2px(getActivity(),8));
        actRedDot.setBadgeMargin(-10,-3);
    }
    @Override
    public void redHot(RedHotBean redHotBean) {
        //活动时间
        act_time = redHotBean.getActivity();
        //风采时间
        trail_time = redHotBean.getStarTrail();

        // Defaults to 0L when nothing is saved. For example, a server time of 1000 against a saved
        // 900 shows the dot; a saved 1000 hides it.
        long hotAcitvity = (Long) SPUtil.get(NEW_ACTIVITY,0L);
        if (act_time>hotAcitvity){
            actRedDot.show();
        }else {
            actRedDot.hide();
        }

        long hotTrail = (Long) SPUtil.get(NEW_TRAIL,0L);
        if (trail_time>hotTrail){
            trailRedDot.show();
        }else {
            trailRedDot.hide();
        }

    }
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection and
            // converts it to pixels. Any exception leaves the result at 0, so the header is then
            // just 50dp.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
        }
        return statusBarHeight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }
}
