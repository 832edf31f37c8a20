/*
 * Contract for the paged order list: the presenter loads one page by number, and the display
 * receives it as an OrderListBean.
 */
package com.dorrivex.moduo.ui.me.myorder;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.OrderListBean;

public interface MyOrderContract {

    interface Display extends IBaseDisplay {
        void loadData(OrderListBean bean);
    }


    interface Presenter extends IBasePresenter<Display> {

        void loadData(int page);
    }
}
