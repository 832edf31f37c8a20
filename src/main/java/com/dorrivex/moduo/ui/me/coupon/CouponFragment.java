/*
 * Shows one coupon tab from the list passed in its arguments, with no network request. isDated
 * picks the expired style: rows at half opacity, a header view, and the empty message shown as a
 * footer. Pull-to-refresh is turned off, and loading more ends at once because the whole list
 * arrives up front.
 */
package com.dorrivex.moduo.ui.me.coupon;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CouponBean;
import com.dorrivex.reslibrary.bean.CouponListBean;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseListFragment<CouponPresenter> implements CouponContract.Display, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    private DataBindingAdapter<CouponBean> couponsAdapter;

    /**
     * Fixed per instance from the arguments; true selects the expired-tab style.
     */
    boolean isDated;
    ArrayList<CouponBean> couponList;

    public static CouponFragment newInstance(boolean isDated, ArrayList<CouponBean> couponList) {
        Bundle args = new Bundle();
        args.putBoolean("isDated", isDated);
        // Passing the list as a parcelable ArrayList requires CouponBean to be Parcelable.
        args.putParcelableArrayList("couponList", couponList);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        isDated = getArguments().getBoolean("isDated");
        couponList = getArguments().getParcelableArrayList("couponList");
        // Refresh is off because the data comes only from the arguments.
        binding.mSwipeRefreshLayout.setEnabled(false);
        couponsAdapter = new DataBindingAdapter<CouponBean>(R.layout.item_coupon, BR.coupon) {
            @Override
            public void onBindVH(BaseRVHolder holder, CouponBean data, int position) {
                super.onBindVH(holder, data, position);
                // Hides the select_status view, since coupons here are shown but not picked.
                holder.getView(R.id.select_status).setVisibility(android.view.View.GONE);
                if (isDated) {// 过期则  加入背景
                    // Set only when isDated, which never changes within one fragment, so a
                    // recycled row never needs its opacity restored.
                    holder.itemView.setAlpha(0.5f);
                }
            }
        };

        if (isDated) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_header, null);
            couponsAdapter.setHeaderView(headerView);
        }
        couponsAdapter.setOnLoadMoreListener(this);
        if (couponList != null && !couponList.isEmpty()) {
            couponsAdapter.setData(couponList);
            // Completing and then ending load-more marks the list as fully loaded, so the empty
            // onLoadMore is not relied on.
            couponsAdapter.loadMoreComplete();
            couponsAdapter.loadMoreEnd();
        } else {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_coupon, null);
            // The expired tab swaps in the no_coupon3 text and hides the tips line.
            if (isDated) {//暂时放在 footview
                ((TextView) emptyView.findViewById(R.id.tv_no_coupon)).setText(getString(R.string.no_coupon3));
                emptyView.findViewById(R.id.tv_coupon_tips).setVisibility(android.view.View.GONE);
            }
            // The usable tab shows the view as the adapter's empty view; the expired tab appends
            // it as a footer below its header.
            if (!isDated) {
                couponsAdapter.setEmptyView(emptyView);
            } else
                couponsAdapter.addFooterView(emptyView);
        }

        binding.mRecyclerView.removeItemDecoration(baseDivider);
        binding.mRecyclerView.setAdapter(couponsAdapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void getCouponList(List<CouponBean> couponList) {
    }

    /**
     * Forwards to lazyLoad, which is empty; refresh is disabled in initEventAndData anyway.
     */
    @Override
    public void onRefresh() {
        lazyLoad();
    }

    @Override
    public void myCouponList(CouponListBean couponList) {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // The adapter is null until initEventAndData has run.
        if (couponsAdapter != null)
            couponsAdapter.loadMoreComplete();
    }
}
