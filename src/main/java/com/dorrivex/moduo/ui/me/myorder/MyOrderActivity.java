/*
 * Shows the user's orders as a paged list. initialize asks the presenter for page 1, and loadData
 * replaces or appends rows depending on the shared page counter. Refresh resets that counter and
 * load-more steps it, each before asking again. Tapping a row opens that order's detail for a
 * result, and an OK answer reloads the list from page 1. When the screen was opened after a
 * payment, back first routes to the home screen with clear-top.
 */
package com.dorrivex.moduo.ui.me.myorder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnItemClickListener;
import com.landavan.library.listener.OnLoadMoreListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.OrderBean;
import com.dorrivex.reslibrary.bean.OrderListBean;

/**
 * 我的订单: my ticket orders, 10 a page; a row opens its detail. Opened after a payment
 * (isPaydone), back leads home instead of to the purchase screens.
 */
@Route(path = "/me/myorder")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter, LayoutRecyclerviewBinding>
        implements MyOrderContract.Display, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener<OrderBean> {

    @Autowired
    boolean isPaydone;

    /**
     * The 1-based page last requested. loadData reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    int page = 1;
    /**
     * Labels from R.array.array_order_status, set on every row's binding as its status variable.
     */
    String[] status;
    DataBindingAdapter<OrderBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.my_order).build(this);
    }

    @Override
    protected void initialize() {
        status = getResources().getStringArray(R.array.array_order_status);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new DataBindingAdapter<OrderBean>(R.layout.item_order, BR.order) {
            @Override
            public void onBindVH(BaseRVHolder holder, OrderBean data, int position) {
                // The row binding is kept in the item view's tag. status is set on it here, next
                // to the order that super.onBindVH binds.
                ViewDataBinding itemBinding = (ViewDataBinding) holder.itemView.getTag(R.id.XRVAdapter_databinding_support);
                itemBinding.setVariable(BR.status, status);
                super.onBindVH(holder, data, position);
            }
        };
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);
        mPresenter.loadData(page);
    }

    @Override
    public void loadData(OrderListBean bean) {
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // Page 1, from the first load or a pull to refresh, replaces the rows; later pages append.
        if (page == 1) {
            adapter.setData(bean.pageList);
        } else {
            adapter.addData(bean.pageList);
        }
        // Example: page 2 of pageCount 3 keeps load-more on, while page 3 of 3 ends it.
        if (bean.page < bean.pageCount) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // The empty view is set only when no row is left after the merge, for example when page 1
        // came back with an empty pageList.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        mPresenter.loadData(page);
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request, so loadData sees a page above 1 and
        // appends.
        page++;
        mPresenter.loadData(page);
    }

    /**
     * The list comes back in the detail's answer: a paid order or a new address refreshes it.
     */
    @Override
    public void onItemClickListener(View itemView, OrderBean data, int position) {
        // Request code 1 ties the detail's answer to onActivityResult. isPaydone is passed on so
        // that back on the detail screen also goes home.
        getRouter("/me/order_detail")
                .withString("orderId", data.getOrderNo())
                .withBoolean("isPaydone", isPaydone)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 so the changed order shows its new state.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // The home route with FLAG_ACTIVITY_CLEAR_TOP is started first, and then this screen
        // finishes as usual.
        if (isPaydone) {
            getRouter("/home/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this);
        }
        super.onBackPressed();
    }
}
