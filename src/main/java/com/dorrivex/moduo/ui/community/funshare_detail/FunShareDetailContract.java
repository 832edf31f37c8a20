/*
 * Defines the detail screen's contract: the presenter loads one share and praises it by id, and
 * the display receives the share and the new praise count.
 */
package com.dorrivex.moduo.ui.community.funshare_detail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.FunShareBean;

public interface FunShareDetailContract {


    interface Display extends IBaseDisplay {
        void praise(int pariseCount);

        void loadData(FunShareBean star);
    }


    interface Presenter extends IBasePresenter<Display> {
        void praise(int id);

        void loadData(int id);
    }

}
