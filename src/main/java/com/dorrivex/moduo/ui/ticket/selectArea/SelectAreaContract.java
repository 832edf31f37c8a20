/*
 * Pairs a view that receives a SeatAreaBean with a presenter that fetches it by show id and hands
 * it back through selectArea.
 */
package com.dorrivex.moduo.ui.ticket.selectArea;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.SeatAreaBean;

public interface SelectAreaContract {
    interface Display extends IBaseDisplay {
        void selectArea(SeatAreaBean seatAreaBean);
    }

    interface Presenter extends IBasePresenter<Display> {
        void selectArea(String show_id);
    }
}
