/*
 * Pairs the Following list's view, which receives the followed stars and circles, with the
 * presenter the fragment asks to load them.
 */
package com.dorrivex.moduo.ui.community.attention;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.CircleBean;

import java.util.List;

public interface AttentionContract {

    interface Display extends IBaseDisplay {

        /**
         * The stars and circles the user follows.
         */
        void loadData(List<CircleBean> circles);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData();
    }
}
