/*
 * Loads community data for the attached display: circle index pages, post feeds and post likes.
 * Each public method first checks that a display is attached. It then calls the community service
 * with the current user's id and a page size of 10, and passes the response through a network
 * transformer bound to the display. The result goes to the matching display callback, or to
 * showError. Circle-scoped feeds first wrap the circle id in a small JSON object via getJsonStr.
 */
package com.dorrivex.moduo.ui.community;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityPresenter extends RxPresenter<CommunityContract.Display> implements CommunityContract.Presenter {
    @Override
    public void circle_index(int page) {
        // With no display attached the request is never made, so results are not delivered to a
        // detached view.
        if (mView != null) {
            RetrofitManager.getCommunityService()
                    .circle_index(page, 10, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::circle_index, mView::showError);
        }
    }

    @Override
    public void getPostList(long time) {
        if (mView != null) {
            // The general feed sends no circle id, and unlike the other requests it uses
            // BaseNetworkTransformerHelper.
            RetrofitManager.getCommunityService()
                    .circle_pagepost(time, UserBean.getUser().getId(), 10)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::getPostList, mView::showError);
        }
    }

    @Override
    public void getIdoPostList(String circleId, long time) {
        if (mView != null) {
            // This request and the detail feed below both deliver to mView::getPostList, so the
            // display cannot tell which request produced a given list.
            RetrofitManager.getCommunityService()
                    .circle_ido_pagepost(getJsonStr(circleId), time, UserBean.getUser().getId(), 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getPostList, mView::showError);
        }
    }

    @Override
    public void getDetailPostList(String circleId, long time) {
        if (mView != null) {
            RetrofitManager.getCommunityService()
                    .circle_detail_pagepost(getJsonStr(circleId), time, UserBean.getUser().getId(), 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getPostList, mView::showError);
        }
    }
    
    /**
     * Builds the request body, for example {"circleId":"42"} for circleId "42"; if put fails, the
     * exception is printed and the empty object "{}" is returned.
     */
    private String getJsonStr(String circleId) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("circleId",circleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void praisePost(String postId) {
        // The liked post id and the current user id are sent; the reply goes to mView::praisePost.
        if (mView != null) {
            RetrofitManager.getCommunityService()
                    .post_praise(postId, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::praisePost, mView::showError);
        }
    }
}
