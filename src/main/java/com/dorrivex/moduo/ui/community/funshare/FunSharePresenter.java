/*
 * Requests a page of 10 shares for a circle from the community service, starting at the given time
 * cursor. The list or the error is passed to the attached display.
 */
package com.dorrivex.moduo.ui.community.funshare;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class FunSharePresenter extends RxPresenter<FunShareContract.Display> implements FunShareContract.Presenter {


    @Override
    public void loadData(int id, long time) {
        // Nothing is requested when no display is attached.
        if (mView == null) return;

           RetrofitManager.getCommunityService()
                   .funShareList(10,id,time)
                   .compose(new NetworkTransformerHelper<>(mView))
                   .subscribe(mView::loadData, mView::showError);


    }
}
