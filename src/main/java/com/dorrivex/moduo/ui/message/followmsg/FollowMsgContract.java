/*
 * Pairs a display that takes a single HomeBean with a presenter whose loadData takes no arguments,
 * unlike the paged message contracts.
 */
package com.dorrivex.moduo.ui.message.followmsg;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.HomeBean;

public interface FollowMsgContract {
    interface Display extends IBaseDisplay {
        void loadData(HomeBean data);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData();
    }

}
