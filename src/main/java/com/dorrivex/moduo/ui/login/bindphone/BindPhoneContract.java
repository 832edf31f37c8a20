/*
 * Pairs the requests the bind-phone screen makes on its presenter with the callbacks the presenter
 * makes back. Each request method has a Display method of the same name that receives the server
 * result.
 */
package com.dorrivex.moduo.ui.login.bindphone;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.UserBean;

public interface BindPhoneContract {

    interface Presenter extends IBasePresenter<Display> {
        void sendCaptcha(String phone);

        void bind(String userId, String phone, String captcha);

        void modifyPhone(String phone, String captcha);
    }

    interface Display extends IBaseDisplay {
        void sendCaptcha(String captcha);

        void bind(UserBean dto);

        void modifyPhone(UserBean userBean);
    }

}
