/*
 * Declares the share contract: the presenter fetches share info for an activity and reports a
 * completed share, and the display receives each result.
 */
package com.dorrivex.moduo.ui.home.act;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ShareBean;

public interface ActContract {
    interface Display extends IBaseDisplay {

        void getShareInfo(ShareBean data);

        void shareComplete(String msg);
    }

    interface Presenter extends IBasePresenter<Display> {
        void getShareInfo(String activityId);

        void shareComplete(String activityId, int type, String url);

    }
}
