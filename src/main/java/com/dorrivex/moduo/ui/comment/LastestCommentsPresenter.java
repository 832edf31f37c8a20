/*
 * Presenter for the comment screen: each method builds one request from RetrofitManager's home or
 * me service, composes it with NetworkTransformerHelper bound to the view, and routes the result
 * to the matching Display callback or the error to showError. The current user's id is read from
 * UserBean at the moment of each call. checkUserStatus, comment, deleteReply and praiseComment
 * send nothing when no view is attached.
 */
package com.dorrivex.moduo.ui.comment;

import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.comm.BaseCommunityPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import io.reactivex.annotations.Nullable;

import java.util.List;

import org.json.JSONArray;

public class LastestCommentsPresenter extends BaseCommunityPresenter<LastestCommentsContract.Display> implements LastestCommentsContract.Presenter {

    @Override
    public void replyList(String newsId, int newsPage) {
        // Requests page newsPage of replies to the news item with a page size of 10, passing the
        // current user's id.
        RetrofitManager.getHomeSerVice()
                .replyList(newsId, UserBean.getUser().getId(), newsPage, 10, 2)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::replyList, mView::showError);
    }

    @Override
    public void replyDetail(String newsId, String markId, @Nullable String replyPid, int userPage) {

        // markId must be non-null, since isEmpty is called on it; an empty markId selects the
        // news-wide query, which sends no user id.
        if (markId.isEmpty()) { // 无评论唯一 id 时按新闻查询回复
            RetrofitManager.getHomeSerVice().replyDetailForNews(newsId, replyPid, userPage, 50)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::replyDetail, mView::showError);

        } else {
            // Both branches ask for 50 replies per page and deliver to the same replyDetail
            // callback.
            RetrofitManager.getHomeSerVice()// 此处传当前用户 id
                    .replyDetail(newsId, markId, UserBean.getUser().getId(), replyPid, userPage, 50)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::replyDetail, mView::showError);
        }
    }

    @Override
    public void checkUserStatus() {
        if (mView != null) {
            RetrofitManager.getMeService()
                    .getUserStatus(UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::checkUserStatus, mView::showError);
        }
    }

    @Override
    public void comment(String version, String newsId, String content, @Nullable List<String> imgUrls,
                        String pid, String userId, String markId, String replyPid, int userPage) {
        // The image list is serialized to JSON text before the request.
        JSONArray imgUrlJsonArray = new JSONArray(imgUrls);

        if (mView != null) {
            RetrofitManager.getHomeSerVice()
                    .comment(version, newsId, content, imgUrlJsonArray.toString(), pid,
                             userId, markId, replyPid, userPage, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::comment, mView::showError);
        }
    }

    @Override
    public void deleteReply(String replyId) {
        if (mView != null) {
            RetrofitManager.getHomeSerVice()
                    .deleteReply(replyId)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::deleteReply, mView::showError);
        }
    }

    @Override
    public void praiseComment(int commentId) {
        if (mView != null) {
            // Integer.valueOf needs the logged-in user's id to be numeric; for example an id of
            // "42" is sent as 42.
            RetrofitManager.getHomeSerVice()
                    .praiseComment(LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId()), commentId)// 未登录时用户 id 传 0
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::praiseComment, mView::showError);
        }
    }
}
