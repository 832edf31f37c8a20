package com.dorrivex.moduo.ui.message.likemsg;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

/**
 * Contract for the like-message screen, which is paged by page number.
 */
public interface LikeMsgContract {
    interface Display extends IBaseDisplay {
        void loadData(List<MsgBean> data);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * page is sent to the server as is; the activity uses 1 for refresh.
         */
        void loadData(int page);
    }

}
