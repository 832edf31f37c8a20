/*
 * Fetches one show's details and passes either the show or the error back to the attached display.
 */
package com.dorrivex.moduo.ui.ticket.ticketdetail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class TicketDetailPresenter extends RxPresenter<TicketDetailContract.Display> implements TicketDetailContract.Presenter {

    @Override
    public void loadData(String showId) {
        // With no display attached, no request is started. The display is also handed to
        // NetworkTransformerHelper, which wraps the request.
        if (mView != null) {
            RetrofitManager.getTicketService().showDetail(showId)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }
}
