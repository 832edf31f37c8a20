/*
 * Fetches the sub-circles of a circle by id and delivers the list or the error to the attached
 * display.
 */
package com.dorrivex.moduo.ui.community.childcircle;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class ChildCirclePresenter extends RxPresenter<ChildCircleContract.Display> implements ChildCircleContract.Presenter {

    @Override
    public void loadData(String id) {
        // Without an attached view the request is skipped, since both subscribe callbacks are
        // bound to it.
        if (mView != null) {

            RetrofitManager.getCommunityService().circle_detail_subcircle(id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);

        }
    }
}
