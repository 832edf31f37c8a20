/*
 * Shows the current user's lottery win records in a pull-to-refresh list that pages by order time,
 * and lets the user pick a shipping address for records whose status is 1. Refresh resets the
 * lastRecordTime cursor to 0, and load-more sets it from a loaded item; both then ask
 * WinRecordPresenter for a page. loadData replaces the list when the cursor is 0 and appends
 * otherwise. Choosing an address opens the address list for a result and remembers the row in
 * updatePosition. onActivityResult then patches that row locally before sending the change to the
 * server.
 */
package com.dorrivex.moduo.ui.lottery.win_record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.BaseRVHolder;
import com.landavan.library.listener.OnLoadMoreListener;
import com.landavan.library.listener.OnViewClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.base.databinding.DataBindingAdapter;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.WinRecordBean;

import java.util.List;

@Route(path = "/lottery/win_record")
public class WinRecordActivity extends BaseActivity<WinRecordPresenter, LayoutRecyclerviewBinding>
        implements WinRecordContract.Display, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnViewClickListener<WinRecordBean> {


    /**
     * Paging cursor sent to the presenter: 0 requests the first page and makes loadData replace
     * the list, while any other value makes it append.
     */
    int lastRecordTime = 0;
    /**
     * Adapter position of the record whose address is being picked; onViewClick sets it and
     * onActivityResult reads it back, so it must still point at the same row when the result
     * arrives.
     */
    int updatePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.win_record).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(
                ContextCompat.getColor(getActivity(), R.color.color_line_gray), 10));

        // Binds each row through the record variable, then shows the arrow only for status 1, dims
        // the title background and registers receiving_info clicks, which reach onViewClick.
        winRecordAdapter = new DataBindingAdapter<WinRecordBean>(R.layout.item_wining_record, BR.record) {

            @Override
            public void onBindVH(BaseRVHolder holder, WinRecordBean data, int position) {
                super.onBindVH(holder, data, position);
                ImageView img_arrow = holder.getView(R.id.img_arrow);
                img_arrow.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);
                setChangeAlpha(holder.getView(R.id.title));
                setOnClick(holder.getView(R.id.receiving_info), data, position);

            }

        };

        winRecordAdapter.setOnLoadMoreListener(this);
        winRecordAdapter.setOnViewClickListener(this);
        binding.mRecyclerView.setAdapter(winRecordAdapter);
        // The first load runs with lastRecordTime still 0, so its result replaces the adapter
        // data.
        getWinRecordList();
    }

    /**
     * Sets alpha 165 out of 255 on the background drawable, about 65% opacity.
     */
    private void setChangeAlpha(View view) {
        Drawable drawable = view.getBackground();
        drawable.setAlpha(165);
    }

    DataBindingAdapter<WinRecordBean> winRecordAdapter;

    private void getWinRecordList() {
        mPresenter.loadWinRecord(lastRecordTime);
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next loadData call replace the list instead of appending
        // to it.
        lastRecordTime = 0;
        getWinRecordList();
    }

    @Override
    public void onLoadMore() {
        // Uses the order time of the item at getItemCount() - 2 as the cursor, so with 12 items it
        // reads position 10. A nonzero value makes loadData append.
        int count = winRecordAdapter.getItemCount() - 2;
        lastRecordTime = winRecordAdapter.getItem(count).getOrderTime();
        getWinRecordList();
    }

    @Override
    public void loadData(List<WinRecordBean> winRecordBeanList) {
        // Stops the refresh spinner for every response, including empty ones.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (winRecordBeanList != null && !winRecordBeanList.isEmpty()) {
            if (lastRecordTime == 0) {
                winRecordAdapter.setData(winRecordBeanList);
            } else {
                winRecordAdapter.addData(winRecordBeanList);
            }

            // A page of 10 or more, the size the presenter requests, leaves load-more enabled. For
            // example, 10 records calls loadMoreComplete and 7 records calls loadMoreEnd.
            if (winRecordBeanList != null && winRecordBeanList.size() >= 10) {
                winRecordAdapter.loadMoreComplete();
            } else {
                winRecordAdapter.loadMoreEnd();
            }
        } else {
            // An empty page after a load more ends paging and keeps the earlier items; an empty
            // first page shows the empty view.
            if (lastRecordTime != 0) {
                winRecordAdapter.loadMoreEnd();
            } else {
                winRecordAdapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
            }
        }
    }

    @Override
    public void onViewClick(View view, WinRecordBean data, int position) {
        switch (view.getId()) {
            case R.id.receiving_info:
                // Repeated taps are dropped so that only one address picker opens.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Only status 1 records open the picker; taps on other rows do nothing.
                if (data.getStatus() == 1) {
                    updatePosition = position;
                    // Request code 1 here must match the check in onActivityResult.
                    getRouter("/address/address_list").withBoolean("isSelect", true).withString("addressId","").navigation(this, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the row unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AddressBean bean = data.getParcelableExtra("address");
            // The address is stored as the full address followed by the detail address, and the
            // same joined string is sent to the server below.
            winRecordAdapter.getItem(updatePosition).setAddress(bean.getFullAddress() + bean.getAddress());
            winRecordAdapter.getItem(updatePosition).setConsignee(bean.getConsignee());
            winRecordAdapter.getItem(updatePosition).setPhone(bean.getPhoneNumber());
            // The row is updated and redrawn before the server call, so the list shows the new
            // address before addressEdit confirms it.
            winRecordAdapter.notifyItemChanged(updatePosition);
            mPresenter.addressEdit(String.valueOf(winRecordAdapter.getItem(updatePosition).getOrderId()), bean.getConsignee(), bean.getPhoneNumber(), bean.getFullAddress() + bean.getAddress());
        }
    }

    @Override
    public void addressEdit(String data) {
        // Runs only when the address edit succeeds; errors go to showError instead.
        ToastUtil.s(R.string.modify_successed);
    }
}
