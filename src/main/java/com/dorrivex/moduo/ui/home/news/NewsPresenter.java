/*
 * Requests a page of 10 news items for a column, starting from last_time, and delivers the result
 * to the view's getNews, or any error to showError. The artist news type goes to the artistNews
 * endpoint, and every other type uses getnews. Both requests pass through NetworkTransformerHelper
 * built with the view. With no attached view, no request is made.
 */
package com.dorrivex.moduo.ui.home.news;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.NewsListBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class NewsPresenter extends RxPresenter<NewsContract.Display> implements NewsContract.Presenter {

    @Override
    public void getNews(int newstype, String column_id, long last_time) {
        if (mView != null) {
            if (newstype == NewsAdapter.NEWS_TYPE_ARTIST) {
                RetrofitManager.getHomeSerVice().artistNews(column_id, last_time, 10)
                        .compose(new NetworkTransformerHelper<NewsListBean>(mView))
                        .subscribe(mView::getNews, mView::showError);

            } else {
                RetrofitManager.getHomeSerVice().getnews(column_id, last_time, 10)
                        .compose(new NetworkTransformerHelper<NewsListBean>(mView))
                        .subscribe(mView::getNews, mView::showError);
            }

        }
    }
}
