/*
 * Declares a view that shows one text string and a presenter that loads it by an info type and an
 * id.
 */
package com.dorrivex.moduo.ui.ticket.textInfo;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public interface TextInfoContract {
    interface Display extends IBaseDisplay {
        void loadData(String info);
    }

    interface Presenter extends IBasePresenter<Display> {
        void loadData(int infoType, int mId);

    }
}
