/*
 * Asks the me-service for the current user's status and sends the result to the attached display's
 * checkUserStatus, or any error to showError. The stream passes through a NetworkTransformerHelper
 * built with the view. Nothing is requested while no view is attached.
 */
package com.dorrivex.moduo.ui.community.post;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.bean.UserStatusBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class ViewPostPresenter extends RxPresenter<ViewPostContract.Display>
        implements ViewPostContract.Presenter {

    @Override
    public void checkUserStatus() {
        if (mView != null) {
            RetrofitManager.getMeService()
                    .getUserStatus(UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<UserStatusBean>(mView))
                    .subscribe(mView::checkUserStatus, mView::showError);
        }
    }
}
