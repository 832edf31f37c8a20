/*
 * Links the collection pages to their presenter. The presenter fetches collected posts by page
 * number, collected news by a time cursor, and praise for a post, and the display gets each result
 * through the matching callback.
 */
package com.dorrivex.moduo.ui.me.collection;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;

import java.util.ArrayList;

public interface CollectionContract {
    interface Display extends IBaseDisplay {
        void getPostsCollectList(PostListBean bean);

        void getNewsCollectList(ArrayList<NewsBean> newsList);

        void praisePost(ReturnBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void getPostCollect(int page);

        /**
         * addTime is the creation time of the last news item shown, and 0 asks for the first page.
         */
        void getNewsCollect(long addTime);

        void praisePost(String id);
    }
}
