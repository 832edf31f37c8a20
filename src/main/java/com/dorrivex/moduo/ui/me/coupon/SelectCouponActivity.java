/*
 * Lists the user's coupons and, in select mode, lets one be picked against an order amount. The
 * injected conditionMoney decides which coupons are usable. selectedIndex, read from the intent,
 * marks the current pick. A tap on a usable coupon finishes with result code 2, carrying the pick
 * or its removal.
 */
package com.dorrivex.moduo.ui.me.coupon;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.CouponListBean;

import java.util.List;

/**
 * 选择优惠券: coupons whose condition the order reaches can be picked; the pick goes back with
 * result 2 as couponResult and selectedIndex (null and -1 when the chosen one is tapped again).
 */
@Route(path = "/me/coupon")
public class SelectCouponActivity extends BaseActivity<CouponPresenter, LayoutRecyclerviewBinding> implements CouponContract.Display,
        OnItemClickListener<CouponBean> {

    @Autowired
    double conditionMoney;
    @Autowired
    boolean isSelect;
    /**
     * selectedIndex is a position in the list, not a coupon id. It is only valid while the list
     * order matches the one the caller saw.
     */
    int selectedIndex;
    DataBindingAdapter<CouponBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.select_coupon).build(this);
    }

    @Override
    protected void initialize() {
        // When the extra is missing, -1 matches no position, so nothing is marked.
        selectedIndex = getIntent().getIntExtra("selectedCouponIndex", -1);
        // Pull-to-refresh is off because the list is loaded once.
        binding.mSwipeRefreshLayout.setEnabled(false);
        adapter = new DataBindingAdapter<CouponBean>(R.layout.item_coupon, BR.coupon) {
            @Override
            public void onBindVH(BaseRVHolder holder, CouponBean data, int position) {
                super.onBindVH(holder, data, position);
                // Outside select mode no coupon ever shows the mark.
                holder.getView(R.id.select_status).setVisibility(isSelect && position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
                // Coupons the order does not reach are dimmed and cannot be picked.
                holder.itemView.setAlpha(usable(data) ? 1f : 0.5f);
            }
        };
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);
        mPresenter.getCouponList();
    }

    private boolean usable(CouponBean coupon) {
        // The condition is parsed from text. For example, "50" against an order of 49.9 fails
        // because 50 <= 49.9 is false, so that coupon is dimmed.
        return Double.valueOf(coupon.getCondition()) <= conditionMoney;
    }

    @Override
    public void getCouponList(List<CouponBean> couponList) {
        adapter.setData(couponList);
        // The empty layout is set after the data, for when the user has no coupons.
        adapter.setEmptyView(R.layout.layout_empty_coupon, binding.mRecyclerView);
    }

    @Override
    public void myCouponList(CouponListBean couponList) {
    }

    @Override
    public void onItemClickListener(View itemView, CouponBean data, int position) {
        // Taps outside select mode, and taps on dimmed coupons, do nothing.
        if (!isSelect || !usable(data)) {
            return;
        }
        // Tapping the marked coupon again removes the pick. With selectedIndex 2, a tap on
        // position 2 returns null and -1.
        boolean unselect = position == selectedIndex;
        Intent intent = new Intent();
        intent.putExtra("couponResult", unselect ? null : data);
        intent.putExtra("selectedIndex", unselect ? -1 : position);
        // The caller tells this result apart by code 2, not RESULT_OK.
        setResult(2, intent);
        finish();
    }
}
