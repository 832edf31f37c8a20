/*
 * Requests one page of up to ten artist trails for a circle from a given timestamp, then hands the
 * list to the attached display or the error to its showError.
 */
package com.dorrivex.moduo.ui.home.artist_trail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.ArtistTrailListBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class TrailPresenter extends RxPresenter<TrailContract.Display> implements TrailContract.Presenter {

    @Override
    public void loadData(int circleId, long time, int type) {
        // With no display attached the request is skipped.
        if (this.mView != null) {
            // Type 1 runs the reply through NetworkTransformerHelper and any other type uses
            // BaseNetworkTransformerHelper; TrailFragment always passes 0.
            if (type == 1) {
                RetrofitManager.getHomeSerVice()
                        .artistTrails(circleId, 10, time)
                        .compose(new NetworkTransformerHelper<ArtistTrailListBean>(mView))
                        .subscribe(this.mView::loadData, this.mView::showError);
            } else {
                RetrofitManager.getHomeSerVice()
                        .artistTrails(circleId, 10, time)
                        .compose(new BaseNetworkTransformerHelper<ArtistTrailListBean>(mView))
                        .subscribe(this.mView::loadData, this.mView::showError);
            }

        }
    }
}
