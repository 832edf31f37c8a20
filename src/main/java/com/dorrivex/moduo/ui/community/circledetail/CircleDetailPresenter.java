/*
 * Sends the circle detail screen's requests through RetrofitManager's community and user services,
 * passing the current user's id where a call needs it. Each call is composed with a network
 * transformer built around mView, then subscribed so that success goes to the Display method of
 * the same name and any error goes to showError. The presenter keeps no fields of its own. Every
 * call dereferences mView, so the view must be attached before any request runs.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.CircleDetailBean;
import com.dorrivex.reslibrary.bean.PostListBean;
import com.dorrivex.reslibrary.bean.ReturnBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleDetailPresenter extends RxPresenter<CircleDetailContract.Display> implements CircleDetailContract.Presenter {

	@Override
	public void loadData(int loadingType, String circleId) {
		// Both branches send the same request: loadingType 0 composes with
		// NetworkTransformerHelper, and any other value composes with
		// BaseNetworkTransformerHelper.
		if (loadingType == 0) {
			RetrofitManager.getCommunityService().circle_detail(circleId, UserBean.getUser().getId(), 10)
					.compose(new NetworkTransformerHelper<CircleDetailBean>(mView))
					.subscribe(mView::loadData, mView::showError);
		} else {
			RetrofitManager.getCommunityService().circle_detail(circleId, UserBean.getUser().getId(), 10)
					.compose(new BaseNetworkTransformerHelper<CircleDetailBean>(mView))
					.subscribe(mView::loadData, mView::showError);
		}
	}

	@Override
	public void followCircle(String circleId) {
		RetrofitManager.getCommunityService().circle_doattention(circleId, UserBean.getUser().getId())
				.compose(new NetworkTransformerHelper<String>(mView))
				.subscribe(mView::followCircle, mView::showError);
	}

	/**
	 * Wraps the id as a one-field JSON object, so "c1" becomes {"circleId":"c1"}; a null circleId
	 * adds no mapping and yields {}.
	 */
	private String getJsonStr(String circleId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("circleId", circleId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	@Override
	public void getPostList(String circleId,long lastid) {
		// The circle id goes as a JSON string, while lastid and 10 are passed as separate
		// arguments; the result uses BaseNetworkTransformerHelper, like the non-zero loadData
		// path.
		RetrofitManager.getCommunityService().circle_detail_pagepost(getJsonStr(circleId), lastid, 10)
				.compose(new BaseNetworkTransformerHelper<PostListBean>(mView))
				.subscribe(mView::getPostList, mView::showError);
	}

	@Override
	public void checkUserStatus() {
		RetrofitManager.getMeService().getUserStatus(UserBean.getUser().getId())
				.compose(new NetworkTransformerHelper<UserStatusBean>(mView))
				.subscribe(mView::checkUserStatus, mView::showError);
	}

	@Override
	public void praisePost(String postId) {
		RetrofitManager.getCommunityService().post_praise(postId, UserBean.getUser().getId())
				.compose(new NetworkTransformerHelper<ReturnBean>(mView))
				.subscribe(mView::praisePost, mView::showError);
	}
}
