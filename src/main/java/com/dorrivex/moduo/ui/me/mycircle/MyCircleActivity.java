/*
 * Shows the user's circles in a pull-to-refresh list and opens a circle's page when one is tapped.
 * initialize sets up the refresh listener, the divider and the adapter, then asks the presenter
 * for data. The presenter answers through loadData with the list or through showError, and both
 * paths stop the refresh spinner. Each pull-to-refresh repeats the same request.
 */
package com.dorrivex.moduo.ui.me.mycircle;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.CircleBean;
import com.dorrivex.reslibrary.bean.CircleListBean2;

/**
 * 我的圈子
 */
@Route(path = "/me/mycircle")
public class MyCircleActivity extends BaseActivity<MyCirclePresenter, LayoutRecyclerviewBinding> implements OnItemClickListener<CircleBean>,
        MyCircleContract.Display, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initialize before the first request is sent, so it already exists when loadData
     * delivers results.
     */
    DataBindingAdapter<CircleBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.mycircle)
                .build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);

        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), R.color.color_line_gray), 2));
        // Each CircleBean is bound to the item layout through the circleBean binding variable.
        adapter = new DataBindingAdapter<>(R.layout.item_child_circle_normal, BR.circleBean);
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);

        // Only the first load starts here; later loads come from onRefresh.
        mPresenter.loadData();
    }


    @Override
    public void onItemClickListener(View itemView, CircleBean data, int position) {
        // The tap is ignored when NoDoubleClickUtil.isDoubleClick() returns true.
        if (!NoDoubleClickUtil.isDoubleClick()) {
            // Type 1 opens the star home with the string id parsed to an int, so id "42" is sent
            // as 42. Any other type opens the circle home with the id kept as a string, plus the
            // type.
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
    public void loadData(CircleListBean2 bean) {
        // Stops the spinner for both the first load and a pull-to-refresh.
        binding.mSwipeRefreshLayout.setRefreshing(false);

        // Replaces the adapter's data with the returned circleInfo list.
        adapter.setData(bean.circleInfo);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Without this, a failed refresh would leave the spinner turning.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }
}
