/*
 * Presenter for a circle's home screen. Each public method returns early when no view is attached,
 * otherwise sends one request that carries the current user's id, applies a transformer built from
 * the view, and passes the result to the view method of the same name, or any error to showError.
 * Initial loads, following, user status and praise use NetworkTransformerHelper, while
 * refresh/paging and post lists use BaseNetworkTransformerHelper.
 */
package com.dorrivex.moduo.ui.community.circledetail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleHomePresenter extends RxPresenter<CircleHomeContract.Display> implements CircleHomeContract.Presenter {
    public CircleHomePresenter() {
    }

    @Override
    public void loadData(int loadingType, String circleId) {
        // This check is needed because mView::loadData on a null mView throws NullPointerException
        // as soon as the method reference is evaluated.
        if (mView == null)
            return;

        //初始化
        if (loadingType == 0) {
            // Only loadingType 0 takes this branch. Any other value, negative ones included, takes
            // the else branch, which sends the same request with the same page size of 10 and
            // differs only in its transformer.
            RetrofitManager.getCommunityService()
                    .circle_detail(circleId, UserBean.getUser().getId(), 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        } else {//下拉刷新/加载更多
            RetrofitManager.getCommunityService()
                    .circle_detail(circleId, UserBean.getUser().getId(), 10)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void followCircle(String circleId) {
        if (mView == null)
            return;
        //关注
        RetrofitManager.getCommunityService()
                .circle_doattention(circleId, UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::followCircle, mView::showError);
    }

    @Override
    public void getPostList(String circleId, long postDate) {
        if (mView == null)
            return;
        // The circle id goes to the post-list endpoint as a JSON string, with postDate and the
        // page size of 10 as separate arguments.
        String json = getJsonStr(circleId);
        RetrofitManager.getCommunityService()
                .circle_detail_pagepost(json, postDate, UserBean.getUser().getId(), 10)
                .compose(new BaseNetworkTransformerHelper<>(mView))
                .subscribe(mView::getPostList, mView::showError);
    }

    @Override
    public void checkUserStatus() {
        if (mView == null)
            return;
        RetrofitManager.getMeService()
                .getUserStatus(UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::checkUserStatus, mView::showError);
    }

    /**
     * For example, circleId "42" gives {"circleId":"42"}. A null circleId puts no key at all, so
     * the result is {}.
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
    public void praisePost(String postId) {
        if (mView == null)
            return;
        RetrofitManager.getCommunityService()
                .post_praise(postId, UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::praisePost, mView::showError);
    }
}
