/*
 * Each method returns early when no view is attached. Otherwise it builds a Retrofit request that
 * carries the signed-in user id from UserBean.getUser() along with the caller's arguments. The
 * request is composed with a NetworkTransformerHelper bound to the view. The result goes to the
 * display callback of the same name, and errors go to showError.
 */
package com.dorrivex.moduo.ui.me.other_userinfo;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * 他人主页
 */

public class OtherUserInfoPresenter extends RxPresenter<OtherUserInfoContract.Display> implements OtherUserInfoContract.Presenter {

    @Override
    public void praisePost(String postId) {
        if (mView != null) {
            // This request uses the community service rather than the me service, with the post id
            // first and the viewer's id second.
            RetrofitManager.getCommunityService().post_praise(postId, UserBean.getUser().getId()).compose(new NetworkTransformerHelper<>(mView)).subscribe(mView::praisePost, mView::showError);
        }
    }

    @Override
    public void loadData(String userId) {
        if (mView != null) {
            // The viewer's id goes first and the profile owner's id second.
            RetrofitManager.getMeService().otherInfo(UserBean.getUser().getId(), userId).compose(new NetworkTransformerHelper<>(mView)).subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void getPostList(String userId,int page) {
        if (mView != null) {

            // The filter is a JSON string built by format, so user id "42" becomes
            // {"userId":"42"}; page size is fixed at 10.
            RetrofitManager.getMeService()
                    .myPost(String.format("{\"userId\":\"%s\"}", userId), UserBean.getUser().getId(), page, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::getPostList, mView::showError);
        }
    }

    @Override
    public void attention_user(String attentionIs) {
        if (mView != null) {
            // Sends the viewer's id together with attentionIs exactly as the caller passed it.
            RetrofitManager.getMeService().attention_user(UserBean.getUser().getId(),attentionIs).compose(new NetworkTransformerHelper<>(mView)).subscribe(mView::attention_user, mView::showError);
        }
    }

}
