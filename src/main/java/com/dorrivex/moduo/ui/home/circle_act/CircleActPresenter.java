/*
 * Fetches one page of 10 circle activities for the given timestamp from the community service and
 * hands the list to the view's loadData, or the error to showError. No request is made without an
 * attached view.
 */
package com.dorrivex.moduo.ui.home.circle_act;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class CircleActPresenter extends RxPresenter<CircleActContract.Display> implements CircleActContract.Presenter {

    @Override
    public void loadData(long lastTime) {
        if (mView != null) {
            RetrofitManager.getCommunityService().circleActivity(lastTime, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }
}
