/*
 * Declares how the circle-activity screen and its presenter talk: the presenter fetches a page
 * starting from a timestamp, and the display receives the list.
 */
package com.dorrivex.moduo.ui.home.circle_act;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleActBean;

import java.util.List;

public interface CircleActContract {

    interface Display extends IBaseDisplay {
        void loadData(List<CircleActBean> data);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(long lastTime);
    }

}
