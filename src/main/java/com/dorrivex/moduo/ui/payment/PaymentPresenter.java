/*
 * Sends the payment screen's network requests through the ticket service and passes each result to
 * the display method of the same name, and every failure to showError. Each method does nothing
 * when no display is attached.
 */
package com.dorrivex.moduo.ui.payment;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class PaymentPresenter extends RxPresenter<PaymentContract.Display> implements
		PaymentContract.Presenter {


	@Override
	public void getPayInfo(String orderid, int type) {
		if (mView == null) return;
		RetrofitManager.getTicketService().getPayInfo(orderid, type)
				.compose(new NetworkTransformerHelper<>(mView))
				.subscribe(mView::getPayInfo, mView::showError);
	}

	@Override
	public void synPayNotify(String orderNo, int type, String result) {
		if (mView == null) return;
		RetrofitManager.getTicketService().synPayNotify(orderNo, type, result)
				.compose(new BaseNetworkTransformerHelper<>(mView))
				.subscribe(mView::synPayNotify, mView::showError);
	}


	@Override
	public void cancelOrder(String orderid, String reason, boolean isSeat) {
		if (mView == null) return;

		// Seat orders and other orders are cancelled through different endpoints with the same
		// order id and reason; both answers go to cancelOrder.
		if (isSeat) {
			RetrofitManager.getTicketService().order_cancel_seat(orderid, reason)
					.compose(new NetworkTransformerHelper<>(mView))
					.subscribe(mView::cancelOrder, mView::showError);
		} else {
			RetrofitManager.getTicketService().order_cancel(orderid, reason)
					.compose(new NetworkTransformerHelper<>(mView))
					.subscribe(mView::cancelOrder, mView::showError);
		}
	}

}
