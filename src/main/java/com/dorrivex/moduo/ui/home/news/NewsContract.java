/*
 * Declares how the news screen and its presenter talk: the presenter requests a page by news type,
 * column id and last timestamp, and the display receives the resulting list bean.
 */
package com.dorrivex.moduo.ui.home.news;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.NewsListBean;

public interface NewsContract {

    interface Display extends IBaseDisplay {

        void getNews(NewsListBean data);
    }

    interface Presenter extends IBasePresenter<Display> {

        void getNews(int newstype,String column_id, long last_time);
    }
}
