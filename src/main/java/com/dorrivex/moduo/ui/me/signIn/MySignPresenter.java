/*
 * Sends the sign-in and reminder-toggle requests through the me service and routes each reply to
 * the attached display. Both calls send the user id, or 0 when not logged in, and do nothing while
 * no display is attached; errors go to showError.
 */
package com.dorrivex.moduo.ui.me.signIn;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class MySignPresenter extends RxPresenter<MySignContract.Display> implements MySignContract.Presenter {

    @Override
    public void sign() {
        int id = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
        if (mView != null) {
            RetrofitManager.getMeService()
                    .sign(id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::sign, mView::showError);
        }
    }

    @Override
    public void signSwitch(int isRemind) {
        int id = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
        if (mView != null) {
            RetrofitManager.getMeService()
                    .signRemind(id, isRemind)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::signSwitch, mView::showError);
        }
    }

}
