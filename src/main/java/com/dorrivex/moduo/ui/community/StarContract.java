/*
 * Pairs a star list display, which receives artist sections, with a presenter whose loadData
 * request answers through Display.loadData.
 */
package com.dorrivex.moduo.ui.community;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.StarBean;

import java.util.List;

public interface StarContract {
    interface Display extends IBaseDisplay {
        void loadData(List<StarBean> starBeans);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData();

    }
}
