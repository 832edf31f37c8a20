/*
 * Pairs a sub-circle list display with a presenter that loads the sub-circles of one circle from
 * its id.
 */
package com.dorrivex.moduo.ui.community.childcircle;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleBean;

import java.util.List;

public interface ChildCircleContract {

    interface Display extends IBaseDisplay {
        void loadData(List<CircleBean> bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(String id);

    }

}
