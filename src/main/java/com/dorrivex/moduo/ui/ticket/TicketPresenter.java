/*
 * Fetches one page of ten shows from the ticket service and hands it to the view's loadData, or
 * the failure to showError; nothing is requested while no view is attached.
 */
package com.dorrivex.moduo.ui.ticket;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class TicketPresenter extends RxPresenter<TicketContract.Display> implements TicketContract.Presenter {

    @Override
    public void loadData(int page) {

        if (mView != null)
            RetrofitManager.getTicketService().showList(page, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);

    }
}
