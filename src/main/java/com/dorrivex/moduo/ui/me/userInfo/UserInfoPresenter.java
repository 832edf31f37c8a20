/*
 * Sends a nickname change for the signed-in user through the me-service and reports the answer to
 * the view it shares with LoginPresenter.
 */
package com.dorrivex.moduo.ui.me.userInfo;

import com.dorrivex.moduo.ui.login.LoginPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

/**
 * The login presenter's avatar upload and save, plus saving a new nickname.
 */
public class UserInfoPresenter extends LoginPresenter {

    public void updateNickname(String nickname) {
        // The id comes from the current UserBean, the nickname goes second and the third argument
        // is null. NetworkTransformerHelper wraps the call with mView, and the answer then goes to
        // updateInfo or the failure to showError.
        RetrofitManager.getMeService().updateInfo(UserBean.getUser().getId(), nickname, null)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::updateInfo, mView::showError);
    }
}
