/*
 * Pairs a view that receives a CircleListBean with a presenter that loads circles for an integer
 * circle type.
 */
package com.dorrivex.moduo.ui.community.more;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleListBean;

public interface CircleMoreContract {

    interface Display extends IBaseDisplay {

        void loadData(CircleListBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(int circle_type);
    }
}
