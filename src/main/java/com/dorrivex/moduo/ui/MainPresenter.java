/*
 * Presenter for the main screen that sends four network requests and hands each result to the
 * attached display. Each method proceeds only while mView is set, takes an Observable from a
 * Retrofit service and composes BaseNetworkTransformerHelper with the view. It then subscribes so
 * that success calls the matching view method and failure calls showError. Only redHot copes with
 * a logged-out user; the other user calls read the current user's id directly.
 */
package com.dorrivex.moduo.ui;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.RedHotBean;
import com.dorrivex.reslibrary.bean.SignBean;
import com.dorrivex.reslibrary.bean.UpdateBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import io.reactivex.Observable;

public class MainPresenter extends RxPresenter<MainContract.Display>
        implements MainContract.Presenter {

    @Override
    public void loadRedDot() {
        if (mView != null) {
            Observable<Integer> observable = RetrofitManager.getMeService().msgRedDot(UserBean.getUser().getId())
                    .compose(new BaseNetworkTransformerHelper<>(mView));

            // The method references capture the current mView, so the callbacks reach this view
            // instance when the response arrives.
            observable.subscribe(mView::loadRedDot, mView::showError);
        }
    }

    @Override
    public void redHot() {
        // The id is worked out before the mView check, so it is read even when no view is
        // attached.
        int id = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());// 当没有用户 id 传 0
        if (mView != null) {
            Observable<RedHotBean> observable = RetrofitManager.getMeService().redHot(id)
                    .compose(new BaseNetworkTransformerHelper<>(mView));

            observable.subscribe(mView::redHot, mView::showError);
        }
    }

    @Override
    public void loadSignInfo() {
        if (mView != null) {
            Observable<SignBean> observable = RetrofitManager.getMeService().signInfo(Integer.valueOf(UserBean.getUser().getId()))
                    .compose(new BaseNetworkTransformerHelper<>(mView));

            observable.subscribe(mView::loadSignInfo, mView::showError);
        }
    }

    @Override
    public void loadUpdateNotice(int phoneType, String versionNo) {
        if (mView != null) {
            // Unlike the other requests, this one reads no user state; it sends only the phone
            // type and version string given by the caller.
            Observable<UpdateBean> observable = RetrofitManager.getHomeSerVice().updateNotice(phoneType, versionNo)
                    .compose(new BaseNetworkTransformerHelper<>(mView));

            observable.subscribe(mView::updateNotice, mView::showError);
        }
    }
}
