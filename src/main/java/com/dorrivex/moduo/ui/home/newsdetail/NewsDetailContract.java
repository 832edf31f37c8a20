/*
 * Declares the view and presenter pair for the news detail screen. Each Presenter request method
 * has a Display callback of the same name that receives the server result. The presenter is bound
 * to a Display through IBasePresenter and answers each request by calling that callback.
 */
package com.dorrivex.moduo.ui.home.newsdetail;

import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.NewsBean;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.NewsCommentReturnBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.RewardCoinBean;
import com.dorrivex.reslibrary.comm.IBaseCommunityDisplay;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public interface NewsDetailContract {

    /**
     * These are the callbacks the presenter invokes with parsed responses. Failures go instead to
     * the showError method that Display inherits.
     */
    interface Display extends IBaseCommunityDisplay {

        void loadData(NewsBean data);

        void loadComment(List<NewsCommentBean> data);

        void comment(NewsCommentReturnBean data);

        /**
         * 点赞
         */
        void praiseComment(ReturnBean data);


        /**
         * 收藏
         */
        void collect(Integer id);

        void share(RewardCoinBean data);
    }

    interface Presenter extends IBasePresenter<Display> {

        /**
         * 获取新闻详情
         */
        void loadData(String id);

        /**
         * Fetches the comment list for a news id. The list arrives in Display.loadComment.
         */
        void loadComment(String id);

        /**
         * 提交评论
         */
        void comment(String version, String uid, String content, @Nullable ArrayList<String> imageUrls, String pid, String pinfo, String nid, int page);

        /**
         * 点赞
         */
        void praiseComment(int id);

        /**
         * 收藏
         */
        void collect(int id);

        /**
         * 分享奖励
         */
        void share(int type);
    }
}
