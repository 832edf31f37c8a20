/*
 * Declares the profile tab's contract: the presenter loads the user's profile info and sign-in
 * status, and the display receives them through loadData and loadSignInfo.
 */
package com.dorrivex.moduo.ui.me;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.MyInfoBean;
import com.dorrivex.reslibrary.bean.SignBean;

public interface MeContract {
    interface Display extends IBaseDisplay {
        void loadData(MyInfoBean bean);

        void loadSignInfo(SignBean signBean);
    }

    interface Presenter extends IBasePresenter<MeContract.Display> {
        void loadData();

        void loadSignInfo();
    }
}
