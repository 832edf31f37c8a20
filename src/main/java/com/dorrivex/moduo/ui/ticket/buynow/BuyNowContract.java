/*
 * Declares the buy-now screen contract: the presenter loads ticket prices for a show id and hands
 * the resulting ticket list to the display.
 */
package com.dorrivex.moduo.ui.ticket.buynow;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.TicketBean;

import java.util.List;

public interface BuyNowContract {

    interface Display extends IBaseDisplay {
        void loadData(List<TicketBean> beans);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(String showId);
    }
}
