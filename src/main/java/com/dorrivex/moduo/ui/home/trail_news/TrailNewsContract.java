/*
 * Pairs the news-list request getNews(trailId, circleId) with the display callback
 * getNews(NewsListBean) that receives its result.
 */
package com.dorrivex.moduo.ui.home.trail_news;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.NewsListBean;

public interface TrailNewsContract {
    interface Display extends IBaseDisplay{
        void getNews(NewsListBean data);

    }
    interface Presenter extends IBasePresenter<Display>{
        void getNews(int trailId,int circleId);


    }
}
