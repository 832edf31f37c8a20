/*
 * Fetches the order prices of a show and passes them to the attached display. The request is made
 * only while a view is attached. It goes through a NetworkTransformerHelper built with that view,
 * then the list goes to loadData and any error goes to showError.
 */
package com.dorrivex.moduo.ui.ticket.buynow;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.TicketBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.List;

import io.reactivex.Observable;

public class BuyNowPresenter extends RxPresenter<BuyNowContract.Display> implements BuyNowContract.Presenter {

    @Override
    public void loadData(String showId) {
        if (mView != null) {
            Observable<List<TicketBean>> observable = RetrofitManager.getTicketService().order_price(showId)
                                                                     .compose(new NetworkTransformerHelper<List<TicketBean>>(mView));
            observable.subscribe(mView::loadData, mView::showError);
        }
    }
}
