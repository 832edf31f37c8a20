/*
 * Fetches a show's seat areas from the ticket service for the attached view.
 */
package com.dorrivex.moduo.ui.ticket.selectArea;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class SelectAreaPresenter extends RxPresenter<SelectAreaContract.Display> implements SelectAreaContract.Presenter {
    @Override
    public void selectArea(String show_id) {
        // Without an attached view the request is skipped; the method references below capture
        // this view when the chain is built.
        if (mView != null) {
            RetrofitManager.getTicketService().selectArea(show_id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::selectArea, mView::showError);
        }
    }
}
