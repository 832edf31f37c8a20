/*
 * Loads one circle list for the type it is given and sends the result to the attached display's
 * loadData, or any error to showError. Type 1 calls the artists endpoint through
 * NetworkTransformerHelper. Every other value calls the normal endpoint through
 * BaseNetworkTransformerHelper.
 */
package com.dorrivex.moduo.ui.community.more;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class CircleMorePresenter extends RxPresenter<CircleMoreContract.Display> implements CircleMoreContract
        .Presenter {

    @Override
    public void loadData(int circle_type) {
        // With no view attached, no request is made and nothing is reported.
        if (mView == null) return;
        if (circle_type == 1) {
            // Both branches pass the fixed arguments 1 and 50, so a refresh repeats exactly the
            // same request.
            RetrofitManager.getCommunityService()
                    .circle_more_artists(1, 50)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        } else {
            RetrofitManager.getCommunityService()
                    .circle_more_normal(1, 50)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }
}
