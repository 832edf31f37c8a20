/*
 * Pairs the ticket list view, which receives a ShowListBean page, with a presenter that loads a
 * page by its number.
 */
package com.dorrivex.moduo.ui.ticket;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ShowListBean;

public interface TicketContract {

    interface Display extends IBaseDisplay {

        void loadData(ShowListBean showListBean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(int page);
    }
}
