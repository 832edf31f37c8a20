/*
 * Defines the list screen's contract: the presenter takes a circle id and a time cursor, and the
 * display receives the list of shares that results.
 */
package com.dorrivex.moduo.ui.community.funshare;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.FunShareBean;

import java.util.List;

public interface FunShareContract {


    interface Display extends IBaseDisplay {
        void loadData(List<FunShareBean> funShareList);
    }


    interface Presenter extends IBasePresenter<Display> {

        void loadData(int id, long time);
    }

}
