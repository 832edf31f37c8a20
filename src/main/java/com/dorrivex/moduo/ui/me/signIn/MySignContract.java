/*
 * Pairs the sign-in screen with its presenter: the presenter issues sign and reminder requests,
 * and the display takes back a SignBean or a String reply.
 */
package com.dorrivex.moduo.ui.me.signIn;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.SignBean;

public interface MySignContract {
    interface Display extends IBaseDisplay {

        void sign(SignBean signBean);

        void signSwitch(String remind);

    }

    interface Presenter extends IBasePresenter<Display> {

        void sign();

        void signSwitch(int isRemind);
    }
}
