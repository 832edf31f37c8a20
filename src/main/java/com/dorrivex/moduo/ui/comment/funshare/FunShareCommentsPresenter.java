/*
 * Sends comment requests for a shared post to the community service: listing a page, posting,
 * loading one comment's detail, deleting and praising. Each method calls the service from
 * RetrofitManager, wraps the response with NetworkTransformerHelper tied to the view, and routes
 * success to the matching view callback and failure to showError. Requests run only while a view
 * is attached, and no state is kept beyond the inherited mView.
 */
package com.dorrivex.moduo.ui.comment.funshare;

import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.FunShareCommentBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.comm.BaseCommunityPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import io.reactivex.annotations.Nullable;

import java.util.List;

import org.json.JSONArray;

/**
 * Describe:趣分享-评论列表
 */

public class FunShareCommentsPresenter extends BaseCommunityPresenter<FunShareCommentsContract.Display>
		implements FunShareCommentsContract.Presenter {

	@Override
	public void commentList(int startShareId, long lastId) {
		if (mView != null) {
			// Logged-out users are sent as user id 0; otherwise the string id is parsed, which
			// throws NumberFormatException if it is not numeric.
			int userId = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
			int pageSize = 10;
			// Asks for 10 items per call and passes lastId to the service unchanged.
			RetrofitManager.getCommunityService().funShareCommentList(startShareId, userId, pageSize, lastId)
					.compose(new NetworkTransformerHelper<List<FunShareCommentBean>>(mView))
					.subscribe(mView::commentList, mView::showError);
		}
	}

	@Override
	public void comment(int starShareId, String content, @Nullable List<String> commentImgAry, int toUserId, int commentId) {
		// Turns the image list into a JSON array whose string form is sent with the comment; this
		// runs even when no view is attached.
		JSONArray jsonArray = new JSONArray(commentImgAry);

		if (mView != null) {
			// Sends the current user's id as is, with no fallback to 0 for logged-out users.
			RetrofitManager.getCommunityService().funSharePostComment(starShareId, UserBean.getUser().getId(), content, jsonArray.toString(), toUserId, commentId)
					.compose(new NetworkTransformerHelper<String>(mView))
					.subscribe(mView::comment, mView::showError);
		}
	}

	@Override
	public void replyDetail(int commentId) {
		if (mView != null) {
			int userId = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
			// Asks for a page size of 50 in a single call with no paging cursor.
			int pageSize = 50;
			RetrofitManager.getCommunityService().funShareCommentDetail(commentId, userId, pageSize)
					.compose(new NetworkTransformerHelper<FunShareCommentBean>(mView))
					.subscribe(mView::replyDetail, mView::showError);
		}
	}

	@Override
	public void deleteReply(int commentId) {
		if (mView != null) {
			RetrofitManager.getCommunityService().funShareCommentDelete(commentId)
					.compose(new NetworkTransformerHelper<String>(mView))
					.subscribe(mView::deleteReply, mView::showError);
		}
	}

	@Override
	public void praiseComment(int commentId) {
		if (mView != null) {
			// Tags the praise with the "starShare" type and uses the same logged-out rule of user
			// id 0.
			RetrofitManager.getCommunityService().praiseComment("starShare", LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId()), commentId)
					.compose(new NetworkTransformerHelper<ReturnBean>(mView))
					.subscribe(mView::praiseComment, mView::showError);
		}
	}
}
