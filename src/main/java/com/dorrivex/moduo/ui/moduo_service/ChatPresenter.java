/*
 * Implements the chat presenter, fetching visitor info by IP from the chat service and delivering
 * it to the view's visitorLogin or, on failure, showError.
 */
package com.dorrivex.moduo.ui.moduo_service;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.ContactsBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class ChatPresenter extends RxPresenter<ChatContract.Display> implements ChatContract.Presenter {
    @Override
    public void visitorLogin(String ip) {
        if (mView != null) {
             // The request is made only while a view is attached, and the result goes straight to
             // that view.
             RetrofitManager.getChatService()
                    .getVisitorInfo(ip)
                    .compose(new BaseNetworkTransformerHelper<ContactsBean>(mView))
                    .subscribe(mView::visitorLogin, mView::showError);
        }
    }

    @Override
    public void userLogin(String uerId) {

    }
}
