/*
 * Links the circle list screen and its presenter: the presenter loads without arguments, and the
 * display receives one CircleListBean2.
 */
package com.dorrivex.moduo.ui.me.mycircle;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleListBean2;

public interface MyCircleContract {

    interface Display extends IBaseDisplay {

        void loadData(CircleListBean2 bean);
    }


    interface Presenter extends IBasePresenter<Display> {

        void loadData();
    }
}
