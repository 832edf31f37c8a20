/*
 * Pairs a presenter that loads a numbered page with a display that receives the resulting
 * OrderListBean, binding the presenter to that display type.
 */
package com.dorrivex.moduo.ui.me.mycoin;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.OrderListBean;

public interface MyCoinContract {
    interface Presenter extends IBasePresenter<MyCoinContract.Display> {
        void loadData(int page);
    }

    interface Display extends IBaseDisplay {
        void loadData(OrderListBean data);
    }
}
