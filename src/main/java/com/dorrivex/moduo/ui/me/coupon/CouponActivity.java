/*
 * Shows the user's coupons in two tabs: usable and expired. initialize asks the presenter for
 * myCouponList, and the reply fills the two lists, then builds a pager with one CouponFragment per
 * list, passing each list in the fragment arguments. The toolbar's question icon opens the
 * explanation page with explainType 4.
 */
package com.dorrivex.moduo.ui.me.coupon;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.FragmentBasePagerAdapter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.R;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.CouponListBean;
import com.dorrivex.reslibrary.databinding.ActivityCollectionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/me/coupon_list")
public class CouponActivity extends BaseActivity<CouponPresenter, ActivityCollectionLayoutBinding> implements View.OnClickListener, CouponContract.Display {


    /**
     * Usable and expired coupons. Each stays an empty list unless the reply has entries, so that
     * tab shows its empty state.
     */
    ArrayList<CouponBean> canuseData = new ArrayList<>();
    ArrayList<CouponBean> disabledData = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_layout;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.coupon).build(this);
    }

    @Override
    protected void initialize() {
        getToolbar().showImageRight(R.mipmap.icon_que, v -> {
            getRouter("/explain/explain").withInt("explainType", 4).navigation();
        });

        loadData();

    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.myCouponList();
        }
    }


    /**
     * Called by onClick for logged-in users; it does nothing here.
     */
    @Override
    protected void backFromLogin(int eventId) {

    }

    @Override
    public void myCouponList(CouponListBean couponList) {
        if (couponList != null) {
            // Only non-empty lists replace the defaults, and the casts need the bean to hold
            // ArrayList instances.
            if (!couponList.getExpireList().isEmpty())
                disabledData = (ArrayList<CouponBean>) couponList.getExpireList();
            if (!couponList.getNoExpireList().isEmpty())
                canuseData = (ArrayList<CouponBean>) couponList.getNoExpireList();
        }
        // The pager is built even when couponList is null, with empty lists. Tab 0 is usable
        // (isDated false) and tab 1 is expired, in the same order as the array_coupon_tab titles.
        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), CouponFragment.newInstance(false, canuseData), CouponFragment.newInstance(true, disabledData));
        String[] title = getResources().getStringArray(R.array.array_coupon_tab);
        pagerAdapter.setTitle(title);
        binding.mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, two, so both tabs stay alive while the user switches
        // between them.
        binding.mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.mSlidingTabLayout.setViewPager(binding.mViewPager);

    }

    /**
     * This screen uses only myCouponList, so this callback does nothing.
     */
    @Override
    public void getCouponList(List<CouponBean> couponList) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("fuck:" + requestCode + "fuck2:" + resultCode);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }


    /**
     * Users who are not logged in go to login with the clicked id; otherwise backFromLogin runs
     * right away.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (LoginUtils.unLogin()) {
            LoginUtils.goLogin(CouponActivity.this, id);
        } else {
            backFromLogin(id);
        }
    }
}
