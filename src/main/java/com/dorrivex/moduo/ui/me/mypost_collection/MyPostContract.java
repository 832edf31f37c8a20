/*
 * Contract shared by the my-posts and my-collections lists: two paged loads feed getList, and the
 * presenter also deletes posts and cancels collections.
 */
package com.dorrivex.moduo.ui.me.mypost_collection;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;

public interface MyPostContract {


    interface Display extends IBaseDisplay {

        /**
         * Receives one page of posts from either list.
         */
        void getList(PostListBean bean);
        void deletePost(ReturnBean bean);
    }


    interface Presenter extends IBasePresenter<Display> {

        void getMyPost(int page);
        void getMyCollect(int page);
        void deletePost(String id);
        void cancelCollect(String id);
    }
}
