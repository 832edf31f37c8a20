/*
 * Pairs the win-record screen's callbacks with its presenter: loadWinRecord answers through
 * loadData, and the presenter's addressEdit answers through Display.addressEdit.
 */
package com.dorrivex.moduo.ui.lottery.win_record;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.WinRecordBean;

import java.util.List;

public interface WinRecordContract {
    interface Display extends IBaseDisplay {
        void loadData(List<WinRecordBean> winRecordBeanList);

        void addressEdit(String s);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadWinRecord(int lastRecordTime);

        void addressEdit(String id, String consignee, String phone, String address);

    }

}
