/*
 * Sends order detail and address edit requests through the me-service Retrofit client. Each stream
 * is composed with a NetworkTransformerHelper bound to the view. Success goes to the display
 * method of the same name and failure goes to showError. When no view is attached, nothing is
 * requested.
 */
package com.dorrivex.moduo.ui.me.orderdetail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * 订单详情
 */

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.Display> implements OrderDetailContract.Presenter {

    @Override
    public void orderDetail(String orderId) {
        if (mView != null) {
            RetrofitManager.getMeService().order_detail(orderId).compose(new NetworkTransformerHelper<>(mView)).subscribe(mView::orderDetail, mView::showError);
        }
    }

    @Override
    public void modifyAddress(String orderId, String consignee, String phoneNumber, String detailedAddress) {
        if (mView != null) {
            // Arguments go to order_editAddress in the same order they arrive, and the result
            // reaches the display as a message.
            RetrofitManager.getMeService().order_editAddress(orderId,consignee,phoneNumber,detailedAddress).compose(new NetworkTransformerHelper<>(mView)).subscribe(mView::modifyAddress, mView::showError);
        }
    }
}
