/*
 * Fetches the news list from the home service, passes the stream through NetworkTransformerHelper
 * bound to the view, and sends success to the view's getNews and failure to its showError.
 */
package com.dorrivex.moduo.ui.home.trail_news;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.bean.NewsListBean;

public class TrailNewsPresenter extends RxPresenter<TrailNewsContract.Display> implements TrailNewsContract.Presenter {

    @Override
    public void getNews(int trailId, int circleId) {
        // With no attached view, no request is made and neither callback fires.
        if (mView != null) {
            RetrofitManager.getHomeSerVice().artistTrailNews(trailId, circleId)
                    .compose(new NetworkTransformerHelper<NewsListBean>(mView))
                    .subscribe(mView::getNews, mView::showError);
        }
    }
}
