/*
 * Declares the view and presenter contract for the system-notice list, in which a time cursor is
 * sent and a page of MsgBean is returned.
 */
package com.dorrivex.moduo.ui.message.systemmsg;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.MsgBean;

import java.util.List;

public interface SystemMsgContract {
    interface Display extends IBaseDisplay {
        void loadData(List<MsgBean> data);

    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(long time);
    }
}
