/*
 * Defines how the confirm-order screen and its presenter talk. The presenter loads order details
 * either by ticket id and count or by seat ids, and submits the order in one of the same two
 * forms. The display receives the details through loadData and the created order id through
 * submitOrder. In the activity shown, isSend is 0 for postal delivery and 1 for e-tickets, and
 * couponId 0 means no coupon.
 */
package com.dorrivex.moduo.ui.ticket.confirmorder;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ConfirmOrderBean;
import com.dorrivex.reslibrary.bean.OrderIdBean;

import java.util.ArrayList;

public interface ConfirmOrderContract {

    interface Display extends IBaseDisplay {
        //展示数据
        void loadData(ConfirmOrderBean bean);

        /**
         * 提交订单Bean类
         *
         * @param idEntity
         */
        void submitOrder(OrderIdBean idEntity);
    }

    interface Presenter extends IBasePresenter<Display> {

        /**
         * 加载数据
         *
         * @param showId
         * @param ticketId
         * @param num
         */
        void loadData(String showId, String ticketId, int num);

        void loadDataSeat(String showId, ArrayList<String> seats);

        /**
         * 提交订单
         */
        void submitOrder(String showId, String ticketId, String num, String price, String realPay, int isSend, String contactName, String phone, String region, String remark, int couponId);

        //电子票选座
        void submitOrderSeat(String showId, ArrayList<String> seatIds, String price, String realPay, int isSend, String contactName, String phone, String region, String remark, int couponId);
    }
}
