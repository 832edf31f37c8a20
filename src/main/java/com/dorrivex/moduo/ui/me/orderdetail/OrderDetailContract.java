/*
 * Pairs the order detail presenter with its display, where each request has a same-named display
 * callback that receives its result: orderDetail gets an OrderDetailBean and modifyAddress gets a
 * message string.
 */
package com.dorrivex.moduo.ui.me.orderdetail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.OrderDetailBean;

/**
 * 我的----->订单详情
 */
public interface OrderDetailContract {

    interface Presenter extends IBasePresenter<Display> {

        void orderDetail(String orderId);

        void modifyAddress(String orderId, String consignee, String phoneNumber, String detailedAddress);

    }

    interface Display extends IBaseDisplay {

        void orderDetail(OrderDetailBean bean);

        void modifyAddress(String message);

    }
}
