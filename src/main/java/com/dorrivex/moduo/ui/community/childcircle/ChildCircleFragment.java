/*
 * Shows the sub-circles of one circle in a list with swipe to refresh. The circle id travels in
 * the fragment arguments from newInstance and is read in initEventAndData. It is then passed to
 * the presenter on each lazy load or pull to refresh. Results come back through loadData and
 * errors through showError, and both stop the refresh spinner. Tapping a row opens the circle type
 * screen for that sub-circle.
 */
package com.dorrivex.moduo.ui.community.childcircle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;

import java.util.List;

/**
 * 子圈
 */
public class ChildCircleFragment extends BaseListFragment<ChildCirclePresenter> implements ChildCircleContract.Display, OnViewClickListener<CircleBean>, OnItemClickListener<CircleBean>, SwipeRefreshLayout.OnRefreshListener {

    DataBindingAdapter<CircleBean> adapter;
    String circleId;
    int flagPosition = -1;

    /**
     * Use this factory. initEventAndData reads "circleId" from the arguments, so a fragment built
     * any other way has no arguments to read there.
     */
    public static ChildCircleFragment newInstance(String circleId) {
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        ChildCircleFragment fragment = new ChildCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<>(R.layout.item_child_circle, BR.circleBean);
        adapter.setOnViewClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);
        // This must be set before any load, because lazyLoad sends this id to the presenter.
        circleId = getArguments().getString("circleId");
    }

    @Override
    protected void lazyLoad() {
        mPresenter.loadData(circleId);
    }

    @Override
    public void loadData(List<CircleBean> bean) {
        // Clears the spinner that a pull to refresh started before the new rows are shown.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.setData(bean);
    }

    @Override
    public void onViewClick(View view, CircleBean data, int position) {

    }

    @Override
    public void onItemClickListener(View itemView, CircleBean data, int position) {
        // Passes the tapped sub-circle's id and type to the target screen as route extras.
        getRouter("/community/community_type")
                .withString("circleId", data.getId())
                .withInt("circleType",data.getType())
                .navigation();
    }

    @Override
    public void onRefresh() {
        lazyLoad();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }


}
