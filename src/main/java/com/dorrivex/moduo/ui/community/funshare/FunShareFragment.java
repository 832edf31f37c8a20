/*
 * Shows a circle's shares in a list with pull-to-refresh, paging and a detail screen. A time
 * cursor drives both the presenter request and the choice of how the response is used: 0 replaces
 * the list, and an item's time appends the next page. Refreshing resets the cursor. Paging sets it
 * from the adapter. A click stores the row's position, so the praise count returned by the detail
 * screen can be written back to that row.
 */
package com.dorrivex.moduo.ui.community.funshare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.emojicon.utils.LogUtils;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.FunShareBean;
import com.dorrivex.moduo.ui.home.LoadFinishEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FunShareFragment extends BaseListFragment<FunSharePresenter> implements FunShareContract.Display, OnItemClickListener<FunShareBean>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private DataBindingAdapter<FunShareBean> funShareAdapter;
    /**
     * Time cursor for the next request. At 0 the response replaces the adapter data; any other
     * value is an existing item's time, and the response is appended.
     */
    private long time = 0;
    private int circleId;
    /**
     * Position of the last clicked row, read in onActivityResult. It stays -1 until a click
     * happens.
     */
    private int flagPositon = -1;


    /**
     * Stores the circle id under the key that initEventAndData reads back.
     */
    public static FunShareFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("circleId", id);
        FunShareFragment fragment = new FunShareFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        circleId = getArguments().getInt("circleId");

        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        funShareAdapter = new DataBindingAdapter<>(R.layout.item_star_share, BR.funShareBean);
        funShareAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.removeItemDecoration(baseDivider);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), R.color.color_white_bg), 6));
        binding.mRecyclerView.setAdapter(funShareAdapter);
        // The first request goes out with time 0, so its response replaces the adapter data.
        loadData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    protected void lazyLoad() {

    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.loadData(circleId, time);
        }
    }


    @Override
    public void onItemClickListener(View view, FunShareBean data, int position) {
        // The click is ignored when the double-click guard fires, so flagPositon is not
        // overwritten and no second detail screen opens.
        if (!NoDoubleClickUtil.isDoubleClick()) {
            flagPositon = position;
            // Request code 4 is matched in onActivityResult to pick up the praise count from the
            // detail screen.
            getRouter("/community/funshare_detail").withInt("id", data.getId()).navigation(getActivity(), 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "resultCode:" + resultCode);
        // Only result code 2 on request 4 updates the row. If the intent lacks the extra, the row
        // keeps its current count.
        if (requestCode == 4 && resultCode == 2) {
            int praiseCount = funShareAdapter.getItem(flagPositon).getPariseCount();
            funShareAdapter.getItem(flagPositon).setPariseCount(data.getIntExtra("praiseCount", praiseCount));
            funShareAdapter.notifyItemChanged(flagPositon);
        }

    }

    @Override
    public void loadData(List<FunShareBean> funShareList) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // The cursor tells a refresh or first load (0) from a later page.
        if (time == 0) {
            funShareAdapter.setData(funShareList);
        } else {
            funShareAdapter.addData(funShareList);
        }
        // Load-more stays active only after a response of 10 or more items, matching the page size
        // the presenter requests. A shorter or null list ends paging.
        if (funShareList != null && funShareList.size() >= 10) {
            funShareAdapter.setOnLoadMoreListener(this);
            funShareAdapter.loadMoreComplete();
        } else {
            funShareAdapter.loadMoreEnd();
        }
        EventBus.getDefault().post(new LoadFinishEvent(0, 0));
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next response replace the list instead of appending to
        // it.
        time = 0;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The cursor comes from the item at getItemCount() - 2. With 12 counted items this reads
        // position 10, and that item's time is sent, so the response is appended.
        int lastPos = funShareAdapter.getItemCount() - 2;
        time = funShareAdapter.getItem(lastPos).getTime();
        mPresenter.loadData(circleId, time);
    }

    @Override
    public void showError(Throwable throwable) {
        // Marks load-more as complete rather than ended, unlike the short-page case. The null
        // check covers an error that arrives before initEventAndData creates the adapter.
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (funShareAdapter != null) {
            funShareAdapter.loadMoreComplete();
        }
    }
}
