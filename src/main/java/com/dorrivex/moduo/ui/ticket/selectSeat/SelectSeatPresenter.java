/*
 * Loads a show's ticket data, and its seat list for one price, from the ticket service; each call
 * routes success to the matching view method and failure to showError.
 */
package com.dorrivex.moduo.ui.ticket.selectSeat;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class SelectSeatPresenter extends RxPresenter<SelectSeatContract.Display> implements SelectSeatContract.Presenter {
    @Override
    public void loadTicketData(String show_id) {
        // Both requests are skipped when no view is attached, and each one builds a fresh
        // transformer bound to the current view.
        if (mView != null) {
            RetrofitManager.getTicketService().order_price(show_id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadTicketData, mView::showError);
        }
    }

    @Override
    public void selectSeat(String show_id, String price_id) {
        if (mView != null) {
            RetrofitManager.getTicketService().selectSeat(show_id, price_id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::selectSeat, mView::showError);
        }
    }
}
