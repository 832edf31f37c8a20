/*
 * The show detail screen and its presenter talk only through these two interfaces. The presenter's
 * loadData(showId) fetches a show, and the display's loadData(ShowBean) receives it.
 */
package com.dorrivex.moduo.ui.ticket.ticketdetail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.ShowBean;

/**
 * Pairs the show detail screen with its presenter.
 */
public interface TicketDetailContract {

    interface Display extends IBaseDisplay {
        void loadData(ShowBean show);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(String showId);
    }
}
