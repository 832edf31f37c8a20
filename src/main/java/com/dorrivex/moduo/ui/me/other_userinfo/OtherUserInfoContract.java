/*
 * Declares the requests behind another user's profile page: profile data, paged posts, liking a
 * post and following. Each presenter method has a same-named display callback that receives its
 * result bean.
 */
package com.dorrivex.moduo.ui.me.other_userinfo;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.OtherInfoBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;

/**
 * 个人信息页面
 */
public interface OtherUserInfoContract {

    interface Presenter extends IBasePresenter<Display> {

        void loadData(String userId);

        /**
         * The page number is passed through unchanged, and the presenter asks for ten posts per
         * page.
         */
        void getPostList(String userId,int page);

        void praisePost(String postId);

        void attention_user(String attentionIs);
    }

    interface Display extends IBaseDisplay {

        void loadData(OtherInfoBean bean);

        void getPostList(PostListBean bean);

        void praisePost(ReturnBean bean);

        void attention_user(ReturnBean bean);

    }
}
