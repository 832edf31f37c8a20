/*
 * Sends the bind-phone screen's three requests through the login service from RetrofitManager.
 * Each successful result goes to the matching Display method, and each error goes to showError. A
 * request runs only while a view is attached, and it applies a NetworkTransformerHelper built with
 * that view before subscribing.
 */
package com.dorrivex.moduo.ui.login.bindphone;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class BindPhonePresenter extends RxPresenter<BindPhoneContract.Display> implements BindPhoneContract.Presenter {


    @Override
    public void sendCaptcha(String phone) {
        if (mView != null) {
            // The lambdas capture this local copy, so the result goes to the view that made the
            // request even if mView changes before it arrives.
            BindPhoneContract.Display view = mView;
            RetrofitManager.getLoginService()
                    .sendCaptcha(phone)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(s -> view.sendCaptcha((String) s),
                            e -> view.showError((Throwable) e));
        }
    }

    @Override
    public void bind(String userId, String phone, String captcha) {
        if (mView != null) {
            BindPhoneContract.Display view = mView;
            RetrofitManager.getLoginService()
                    .bingPhone(userId, phone, captcha)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(userDTO -> view.bind((UserBean) userDTO),
                            e -> view.showError((Throwable) e));
        }
    }

    @Override
    public void modifyPhone(String phone, String captcha) {
        if (mView != null) {
            BindPhoneContract.Display view = mView;
            RetrofitManager.getLoginService()
                    .modifyPhone(UserBean.getUser().getId(), phone, captcha)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(userDTO -> view.modifyPhone((UserBean) userDTO),
                            e -> view.showError((Throwable) e));
        }
    }
}
