/*
 * Pairs a view that receives a UserStatusBean with a presenter whose checkUserStatus takes no
 * arguments.
 */
package com.dorrivex.moduo.ui.community.post;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.UserStatusBean;

public interface ViewPostContract {

    interface Display extends IBaseDisplay {

        void checkUserStatus(UserStatusBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {

        void checkUserStatus();

    }
}
