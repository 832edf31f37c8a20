/*
 * Turns each action on a post detail screen into one call on the community network service and
 * hands the result back to the attached view. Every method first checks that a view is attached
 * and adds the current user's id from UserBean to the request. It then runs the request through a
 * NetworkTransformerHelper built with that view. Success goes to the view callback of the same
 * name and any error goes to showError. No state is kept here beyond the view held by the base
 * presenter, so the methods may be called in any order.
 */
package com.dorrivex.moduo.ui.community.postdetail;

import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.PostBean;
import com.dorrivex.reslibrary.bean.PostCommentBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.comm.BaseCommunityPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PostDetailPresenter extends BaseCommunityPresenter<PostDetailContract.Display> implements PostDetailContract.Presenter {

    @Override
    public void postDetail(String postId, int page, int orderType) {
        // When no view is attached the request is never made, so nothing is sent and no callback
        // runs.
        if (mView != null) {
            // The literals 10, 1 and 2 are fixed values passed as they are next to the caller's
            // page and orderType, so changing them changes the request for every caller.
            RetrofitManager.getCommunityService().post_detail(postId, UserBean.getUser().getId(), page, 10,
                    1, 2, orderType)
                    .compose(new NetworkTransformerHelper<PostBean>(mView))
                    .subscribe(mView::postDetail, mView::showError);
        }
    }

    @Override
    public void getMoreReply(String replyId, int type, int orderType) {
        if (mView!=null){
            RetrofitManager.getCommunityService().getMoreReply(replyId,UserBean.getUser().getId(),type,10,1,2,orderType)
                    .compose(new NetworkTransformerHelper<List<PostCommentBean>>(mView))
                    .subscribe(mView::getMoreReply, mView::showError);
        }
    }

    @Override
    public void getMoreChildReply(String id, String markId, String replyId, int page) {
        if (mView != null) {
            RetrofitManager.getCommunityService().getMoreChildReply(id, UserBean.getUser().getId(), markId, replyId, page, 10)
                    .compose(new NetworkTransformerHelper<PostCommentBean>(mView))
                    .subscribe(mView::getMoreChildReply, mView::showError);
        }
    }

    @Override
    public void postReply(String postId, String content, @Nullable ArrayList<String> imageUrls, String markId, String pId, String replyPid) {
        // The image list becomes one JSON array text sent as a single string parameter; it is
        // built before the view check, so it runs even when no request follows.
        JSONArray array = new JSONArray(imageUrls);
        if (mView != null) {
            RetrofitManager.getCommunityService().postreply(postId, content, array.toString(), markId, pId, replyPid, UserBean.getUser().getId(), 1, 10)
                    .compose(new NetworkTransformerHelper<PostCommentBean>(mView))
                    .subscribe(mView::postReply, mView::showError);
        }
    }

    @Override
    public void deleteReply(String replyId) {
        if (mView != null) {
            RetrofitManager.getCommunityService().postreply_delete(replyId, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<ReturnBean>(mView))
                    .subscribe(mView::deleteReply, mView::showError);
        }
    }

    @Override
    public void deletePost(String postId) {
        if (mView != null) {
            RetrofitManager.getCommunityService().post_delete(postId, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<ReturnBean>(mView))
                    .subscribe(mView::deletePost, mView::showError);
        }
    }

    @Override
    public void praisePost(String postId) {
        if (mView != null) {
            RetrofitManager.getCommunityService().post_praise(postId, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<ReturnBean>(mView))
                    .subscribe(mView::praisePost, mView::showError);
        }
    }

    @Override
    public void collectPost(String postId, int status) {
        if (mView != null) {
            // The caller's status is forwarded unchanged, and this presenter keeps no record of
            // the post's current collect state.
            RetrofitManager.getCommunityService().post_collect(postId, UserBean.getUser().getId(), status)
                    .compose(new NetworkTransformerHelper<ReturnBean>(mView))
                    .subscribe(mView::collectPost, mView::showError);
        }
    }

    @Override
    public void praiseComment(int commentId) {
        if (mView != null) {
            // Unlike the other methods, this one sends a numeric user id: 0 when LoginUtils
            // reports no login, otherwise the id string parsed by Integer.valueOf, which throws
            // NumberFormatException if the id is not a decimal integer.
            RetrofitManager.getCommunityService().praiseComment("post", LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId()), commentId)
                    .compose(new NetworkTransformerHelper<ReturnBean>(mView))
                    .subscribe(mView::praiseComment, mView::showError);
        }
    }
}
