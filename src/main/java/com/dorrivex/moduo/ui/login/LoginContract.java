/*
 * Declares the login screen's presenter requests and display callbacks. login and register both
 * report back with a UserBean, uploadImg receives an ImageUrlBean, and updateInfo sends a JSON
 * string and receives a MyInfoBean.
 */
package com.dorrivex.moduo.ui.login;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ImageUrlBean;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.UserBean;

public interface LoginContract {
    interface Display extends IBaseDisplay {

        void login(UserBean userBean);

        void register(UserBean userBean);

        /**
         * 上传图片
         */
        void uploadImg(ImageUrlBean data);

        /**
         * 保存个人信息
         */
        void updateInfo(MyInfoBean data);
    }

    interface Presenter extends IBasePresenter<Display> {

        void login(String phone, String password, String code, String deviceCode, int deviceType,int type);

        /**
         * The order here is phone, code, password, while login takes phone, password, code, so
         * callers must not reuse login's argument order.
         */
        void register(String phone,
                      String code,
                      String password,
                      String avatar,
                      int sex,
                      int type,
                      String shareUserId,
                      String nickName);

        void downloadImg(String path);

        /**
         * 保存个人信息
         */
        void updateInfo(String jsonData);
    }
}
