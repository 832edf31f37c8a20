/*
 * Loads one block of text for the view, choosing the endpoint from infoType and passing mId
 * through unchanged; all three branches share the same transformer and callbacks.
 */
package com.dorrivex.moduo.ui.ticket.textInfo;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class TextInfoPresenter extends RxPresenter<TextInfoContract.Display>
        implements TextInfoContract.Presenter {
    @Override
    public void loadData(int infoType, int mId) {
        if (mView != null) {
            // Type 1 reads the ticket service's moreIntroduce, type 2 its moreNotice, and type 3
            // the community service's starInfo; any other type, such as 0, makes no request and
            // never calls the view.
            if (infoType == 1) {
                RetrofitManager.getTicketService().moreIntroduce(mId)
                        .compose(new NetworkTransformerHelper<>(mView))
                        .subscribe(mView::loadData, mView::showError);
            } else if (infoType == 2) {
                RetrofitManager.getTicketService().moreNotice(mId)
                        .compose(new NetworkTransformerHelper<>(mView))
                        .subscribe(mView::loadData, mView::showError);
            } else if (infoType == 3) {
                RetrofitManager.getCommunityService().starInfo(mId)
                        .compose(new NetworkTransformerHelper<>(mView))
                        .subscribe(mView::loadData, mView::showError);
            }
        }
    }
}
