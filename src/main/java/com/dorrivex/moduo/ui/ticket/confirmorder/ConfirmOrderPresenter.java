/*
 * Fetches order-confirmation details and submits orders for a show, in two forms: by ticket type
 * and quantity, or by a list of chosen seats. Each request adds the current user's id and passes
 * through a NetworkTransformerHelper bound to the view. Confirmation data goes to the view's
 * loadData, an order id to its submitOrder, and any failure to showError.
 */
package com.dorrivex.moduo.ui.ticket.confirmorder;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.ConfirmOrderBean;
import com.dorrivex.reslibrary.bean.OrderIdBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Description:显示订单
 */

public class ConfirmOrderPresenter extends RxPresenter<ConfirmOrderContract.Display> implements ConfirmOrderContract.Presenter {

    @Override
    public void loadData(String showId, String ticketId, int num) {
        // With no view attached, no request is made, so nothing is left to deliver results to.
        if (mView != null) {
            RetrofitManager.getTicketService().order_confirm(showId, ticketId, num, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<ConfirmOrderBean>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }

    }

    @Override
    public void submitOrder(String showId, String ticketId, String num, String price, String ticketPrice, int type, String userName, String phone, String address, String mark,
                            int couponId) {
        if (mView != null) {
            RetrofitManager.getTicketService().submit_order(UserBean.getUser().getId(), showId, ticketId, num, price, ticketPrice, type, userName, phone, address, mark, couponId)
                    .compose(new NetworkTransformerHelper<OrderIdBean>(mView))
                    .subscribe(mView::submitOrder, mView::showError);
        }

    }

    @Override
    public void loadDataSeat(String showId, ArrayList<String> seatId) {
        // The seat ids become one JSON array string because the service takes them as a single
        // parameter; for ids 12 and 13 it sends ["12","13"].
        JSONArray jsonArray = new JSONArray(seatId);
        if (mView != null) {
            RetrofitManager.getTicketService().order_confirm_seat(showId, jsonArray.toString(), UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<ConfirmOrderBean>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void submitOrderSeat(String showId, ArrayList<String> seatId, String price, String ticketPrice, int type, String userName, String phone, String address, String mark,
                                int couponId) {
        JSONArray jsonArray = new JSONArray(seatId);
        if (mView != null) {
            // Uses the same view callbacks as the quantity path, so the view handles a seat
            // order's id the same way.
            RetrofitManager.getTicketService().submit_order_seat(UserBean.getUser().getId(), showId, jsonArray.toString(), price, ticketPrice, type, userName, phone, address, mark, couponId)
                    .compose(new NetworkTransformerHelper<OrderIdBean>(mView))
                    .subscribe(mView::submitOrder, mView::showError);
        }
    }
}
