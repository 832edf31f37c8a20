/*
 * Pairs the post detail screen's presenter requests with the display callbacks that receive their
 * results. Each of the nine Presenter methods has a Display method of the same name that takes the
 * outcome. Actions such as praise, collect and delete get a ReturnBean, while loads get comment or
 * post beans.
 */
package com.dorrivex.moduo.ui.community.postdetail;

import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.comm.IBaseCommunityDisplay;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public interface PostDetailContract {

    interface Display extends IBaseCommunityDisplay {
        void praisePost(ReturnBean result);

        void collectPost(ReturnBean result);

        void deletePost(ReturnBean result);

        void getMoreReply(List<PostCommentBean> result);

        void getMoreChildReply(PostCommentBean result);

        void postReply(PostCommentBean result);

        void postDetail(PostBean result);

        void deleteReply(ReturnBean result);

        void praiseComment(ReturnBean result);

    }

    interface Presenter extends IBasePresenter<PostDetailContract.Display> {

        void praisePost(String id);

        void collectPost(String postId, int isCollect);

        void deletePost(String postId);

        /**
         * lastId and pageSize page through a post's replies; each page arrives in
         * Display.getMoreReply as a list.
         */
        void getMoreReply(String postId, int lastId, int pageSize);

        void getMoreChildReply(String commentId, String commentId1, String lastId, int pageSize);

        /**
         * imagePaths is marked Nullable, so a reply may be posted without images.
         */
        void postReply(String title, String content, @Nullable ArrayList<String> imagePaths, String topic,
                       String typeId, String parentId);

        void postDetail(String id, int lastId, int pageSize);

        void deleteReply(String id);

        void praiseComment(int id);

    }
}
