/*
 * A swipe-to-refresh list of circles of a single type. The type is stored in the fragment
 * arguments by newInstance and read back during init. The presenter's request runs on init and
 * again on each refresh, and the returned pageList is handed to the adapter. The refresh spinner
 * is stopped on both success and error. Tapping a row navigates to the circle home with that
 * circle's id and type.
 */
package com.dorrivex.moduo.ui.community.more;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseListFragment;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.bean.CircleListBean;

public class ViewCircleFragment extends BaseListFragment<CircleMorePresenter> implements
        CircleMoreContract.Display, OnItemClickListener<CircleBean>, SwipeRefreshLayout
        .OnRefreshListener {
    private int circle_type;
    DataBindingAdapter<CircleBean> adapter;

    /**
     * The type goes into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ViewCircleFragment newInstance(int circle_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("circle_type", circle_type);
        ViewCircleFragment fragment = new ViewCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setOnRefreshListener(this);
        // The arguments are present only when the fragment was built through newInstance.
        circle_type = getArguments().getInt("circle_type");

        ((LayoutRecyclerviewBinding) binding).mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor
                (getActivity(), R.color.color_bg), 2));
        // Each row inflates item_child_circle_normal and binds its CircleBean to the circleBean
        // layout variable.
        adapter = new DataBindingAdapter<>(R.layout.item_child_circle_normal, BR.circleBean);
        adapter.setOnItemClickListener(this);
        ((LayoutRecyclerviewBinding) binding).mRecyclerView.setAdapter(adapter);

        // The first load happens here, because lazyLoad is empty.
        mPresenter.loadData(circle_type);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onItemClickListener(View itemView, CircleBean bean, int position) {
        // Only the id and type of the tapped circle are passed to the circle home route.
        getRouter("/community/circle_home")
                .withString("circleId", bean.getId())
                .withInt("circleType", bean.getType())
                .navigation();
    }

    @Override
    public void loadData(CircleListBean bean) {
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
        // Stopping the spinner first keeps it from spinning even if setting the data fails.
        adapter.setData(bean.pageList);
    }

    @Override
    public void onRefresh() {
        // lazyLoad does nothing, so a refresh amounts to reissuing the presenter request below.
        lazyLoad();
        mPresenter.loadData(circle_type);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        ((LayoutRecyclerviewBinding) binding).mSwipeRefreshLayout.setRefreshing(false);
    }
}
