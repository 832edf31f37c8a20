/*
 * Pairs the circle detail screen's display with its presenter: each Presenter method starts one
 * request, and the Display method with the same name receives that request's result.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;

public interface CircleDetailContract {

    interface Display extends IBaseDisplay {
        void loadData(CircleDetailBean bean);

        //关注圈子
        void followCircle(String msg);

        void getPostList(PostListBean bean);

        void checkUserStatus(UserStatusBean bean);

        void praisePost(ReturnBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * A loadingType of 0 makes the presenter use a different network transformer than any
         * other value does; both paths deliver to Display.loadData.
         */
        void loadData(int loadingType,String circleId);

        void followCircle(String circleId);

        void getPostList(String circleId,long lastid);

        void checkUserStatus();

        void praisePost(String postId);
    }
}
