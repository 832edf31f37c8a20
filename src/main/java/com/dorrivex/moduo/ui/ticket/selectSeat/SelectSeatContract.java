/*
 * Declares two view callbacks and their matching presenter requests: ticket data as a TicketBean
 * list keyed by show id, and a seat list keyed by show id and price id.
 */
package com.dorrivex.moduo.ui.ticket.selectSeat;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.SeatListBean;
import com.dorrivex.reslibrary.bean.TicketBean;

import java.util.List;

public interface SelectSeatContract {
    interface Display extends IBaseDisplay {
        void loadTicketData(List<TicketBean> result);

        void selectSeat(SeatListBean seatListBean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadTicketData(String show_id);

        void selectSeat(String show_id, String price_id);
    }
}
