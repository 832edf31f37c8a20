package com.dorrivex.moduo.ui.comment;

import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.NewsCommentBean;
import com.dorrivex.reslibrary.bean.NewsCommentReturnBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.comm.IBaseCommunityDisplay;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * Contract between the latest-comments screen and its presenter; each Presenter request reports
 * its result through the Display method of the same name.
 */
public interface LastestCommentsContract {

    interface Display extends IBaseCommunityDisplay {

        void replyList(List<NewsCommentBean> data);

        void replyDetail(List<NewsCommentBean> data);

        void comment(NewsCommentReturnBean returnBean);

        void deleteReply(ReturnBean returnBean);

        void praiseComment(ReturnBean returnBean);
    }

    /**
     * Methods that send a request do nothing while no view is attached, except replyList and
     * replyDetail.
     */
    interface Presenter extends IBasePresenter<Display> {

        /**
         * Pages are fetched ten items at a time by the presenter.
         */
        void replyList(String newsId, int newsPage);

        /**
         * @param newsId      新闻 id
         * @param markId      评论唯一 id
         * @param replyPid    回复 id
         * @param userPage
         * */
        void replyDetail(String newsId, String markId, @Nullable String replyPid, int userPage);

        /**
         * @param version
         * @param newsId      新闻 id
         * @param content
         * @param imgUrls     回复图片
         * @param pid         回复 id
         * @param userId      所属用户 id
         * @param markId      评论唯一 id
         * @param replyPid    回复 id
         * @param userPage
         * */
        void comment(String version, String newsId, String content, @Nullable List<String> imgUrls, String pid, String userId, String markId, String replyPid, int userPage);

        /**
         * 删除回复
         * */
        void deleteReply(String replyId);

        /**
         * 点赞评论
         * */
        void praiseComment(int commentId);
    }
}
