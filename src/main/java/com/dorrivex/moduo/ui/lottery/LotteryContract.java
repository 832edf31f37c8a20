/*
 * Declares the contract between the gashapon list screen and its presenter. The presenter's loads
 * answer through the Display callbacks loadData and luckNotice.
 */
package com.dorrivex.moduo.ui.lottery;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.PrizeBean;

import java.util.List;

public interface LotteryContract {

    interface Display extends IBaseDisplay {

        /**
         * One page of gashapon prizes.
         */
        void loadData(List<LotteryBean> lotteryBeans);

        /**
         * The latest winners, for the marquee.
         */
        void luckNotice(List<PrizeBean> prizeBeans);
    }

    interface Presenter extends IBasePresenter<Display> {

        /**
         * The page parameter selects which page of prizes to fetch. Each page comes back through
         * Display.loadData.
         */
        void loadPrizeDatas(int page);

        void luckNotice();
    }
}
