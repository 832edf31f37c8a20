package com.dorrivex.moduo.ui.message.likemsg;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

/**
 * Contract for the like-message screen, which is paged by the time of the last message shown.
 */
public interface LikeMsgContract {
    interface Display extends IBaseDisplay {
        void loadData(List<MsgBean> data);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * lastMsgTime is the time of the last message shown; the activity uses 0 for refresh.
         */
        void loadData(long lastMsgTime);
    }

}
