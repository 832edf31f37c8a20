/*
 * Shows the user's addresses through AddressListPresenter, which answers into getAddressList or
 * showError. Pull-to-refresh, the first start and every successful return from the edit screen all
 * ask it again. The add button and a tap in edit mode open the same route with request code 2, so
 * onActivityResult does not tell them apart. The onlyOne flag tells that screen whether the
 * address is or will be the only one: an empty list on add, a single entry on edit.
 */
package com.dorrivex.moduo.ui.address.addresslist;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landavan.library.listener.OnItemClickListener;
import com.dorrivex.baselibrary.base.BaseActivity;
import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.baselibrary.utils.NoDoubleClickUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.moduo.BR;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.bean.AddressBean;

import java.util.List;

/**
 * 收货地址: with isSelect a tap returns the address as "address" (addressId is marked); otherwise
 * a tap edits it. Adding and editing come back with RESULT_OK and the list is loaded again.
 */
@Route(path = "/address/address_list")
public class AddressListActivity extends BaseActivity<AddressListPresenter, LayoutRecyclerviewBinding>
        implements AddressListContract.Display, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<AddressBean> {

    /**
     * Both are filled from the launch Intent before initialize; when not passed, isSelect is false
     * and addressId is null.
     */
    @Autowired
    boolean isSelect;
    @Autowired
    String addressId;

    AddressSelectedAdapter<AddressBean> addressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.delivery_address).showTextRight(R.string.add, v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // the first address is always the default one
                getRouter("/address/add_or_edit_address").withBoolean("onlyOne", addressAdapter.getData().isEmpty()).navigation(this, 2);
            }
        }).build(this);
    }

    @Override
    protected void initialize() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.mRecyclerView.addItemDecoration(new ColorDividerDecoration(
                ContextCompat.getColor(this, R.color.color_line_gray), 1));
        addressAdapter = new AddressSelectedAdapter<>(R.layout.item_address, BR.addressBean);
        // Selection marks are shown only in select mode.
        addressAdapter.setOpenSelecter(isSelect);
        addressAdapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(addressAdapter);
        mPresenter.getAddressList();
    }

    @Override
    public void onRefresh() {
        mPresenter.getAddressList();
    }

    @Override
    public void getAddressList(List<AddressBean> result) {
        // The spinner stops whether the load came from a pull or from elsewhere.
        binding.mSwipeRefreshLayout.setRefreshing(false);
        addressAdapter.setData(result);
        if (result.isEmpty()) {
            addressAdapter.setEmptyView(R.layout.layout_empty, binding.mRecyclerView);
        }
        for (int i = 0; i < result.size(); i++) {
            // Marks each row whose id equals addressId; when addressId is null or not in the list,
            // no row is marked.
            if (isSelect && result.get(i).getAddressId().equals(addressId)) {
                addressAdapter.setOpenSelecter(true, i);
            }
        }
    }

    @Override
    public void onItemClickListener(View itemView, AddressBean data, int position) {
        // A tap that follows another too quickly is ignored.
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (isSelect) {
            // Hands the tapped bean back to the caller as the Parcelable extra "address" and
            // closes.
            setResult(RESULT_OK, new Intent().putExtra("address", data));
            finish();
        } else {
            getRouter("/address/add_or_edit_address")
                    .withBoolean("isEdit", true)
                    .withParcelable("addressBean", data)
                    .withBoolean("onlyOne", addressAdapter.getData().size() == 1)
                    .navigation(this, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list as it is.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mPresenter.getAddressList();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // Stops the spinner on failure too, since no result will arrive to stop it.
        binding.mSwipeRefreshLayout.setRefreshing(false);
    }
}
