/*
 * Defines the MVP pair for the comment screen. The Presenter runs requests to list, post, praise,
 * view detail of and delete comments and replies, and the Display receives each result through a
 * callback of the same name.
 */
package com.dorrivex.moduo.ui.comment.funshare;

import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.FunShareCommentBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.comm.IBaseCommunityDisplay;

import io.reactivex.annotations.Nullable;

import java.util.List;

public interface FunShareCommentsContract {

    interface Display extends IBaseCommunityDisplay {
        void commentList(List<FunShareCommentBean> commentBeans);

        void comment(String msg);

        void praiseComment(ReturnBean returnBean);

        void replyDetail(FunShareCommentBean fourCommentBean);

        void deleteReply(String msg);

    }

    interface Presenter extends IBasePresenter<Display> {
        void commentList(int id, long time);

        /**
         * images may be null, as the annotation allows.
         */
        void comment(int id, String content, @Nullable List<String> images, int replyId, int commentId);

        void praiseComment(int replyId);//评论点赞

        void replyDetail(int replyId);//评论详情

        void deleteReply(int replyId);//删除
    }
}
