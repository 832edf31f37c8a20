/*
 * Splits the circle home screen into two halves. The presenter handles circle details, post lists,
 * praise, follow and user status requests, and the display receives each result through a callback
 * of the same name. Only loadData takes a user id explicitly, and checkUserStatus takes no
 * arguments.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;

public interface CircleHomeContract {

    interface Display extends IBaseDisplay {

        void loadData(CircleDetailBean bean);

        void praisePost(ReturnBean bean);

        void getPostList(PostListBean bean);

        void followCircle(String id);

        void checkUserStatus(UserStatusBean bean);

    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(int user_id, String circle_id);

        void praisePost(String post_id);

        void getPostList(String circle_id, long time);

        void followCircle(String circle_id);

        void checkUserStatus();

    }

}
