/*
 * Shows the followed stars and circles in a pull-to-refresh list. The first lazy load and each
 * pull ask the presenter, and its result replaces the list and stops the spinner; an error also
 * stops it. A tap opens a star's home or a circle's home, depending on the item's type.
 */
package com.dorrivex.moduo.ui.community.attention;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.landavan.library.listener.OnItemClickListener;

import java.util.List;

/**
 * The community tab "Following": the stars and circles the user follows. A star opens its home,
 * a circle its circle home.
 */
public class AttentionFragment extends BaseListFragment<AttentionPresenter> implements AttentionContract.Display,
        OnItemClickListener<CircleBean>, SwipeRefreshLayout.OnRefreshListener {

    private DataBindingAdapter<CircleBean> adapter;

    public static AttentionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AttentionFragment fragment = new AttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // Each row is bound from item_child_circle_normal through the circleBean variable, and
        // taps come back to onItemClickListener.
        adapter = new DataBindingAdapter<>(R.layout.item_child_circle_normal, BR.circleBean);
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.loadData();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    public void loadData(List<CircleBean> circles) {
        // The list is replaced rather than appended to, so after a pull it shows exactly the new
        // data.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.setData(circles);
    }

    @Override
    public void onItemClickListener(View itemView, CircleBean data, int position) {
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // Type 1 is a star: the star home takes the id as an int parsed from the string id.
            // Every other type goes to the circle home with the id as a string and the type as
            // circleType.
            if (data.getType() == 1) {
                getRouter("/community/star_home")
                        .withInt("circleId", Integer.valueOf(data.getId()))
                        .navigation();
            } else {
                getRouter("/community/circle_home")
                        .withString("circleId", data.getId())
                        .withInt("circleType", data.getType())
                        .navigation();
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Without this, the spinner of a failed pull would keep turning.
        super.showError(throwable);
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }
}
