/*
 * Links the lottery detail screen to its presenter: loadData(int) answers with a LotteryBean
 * through loadData(LotteryBean), and luckNotice(int) answers with a PrizeBean list through
 * luckNotice(List).
 */
package com.dorrivex.moduo.ui.lottery.lottery_detail;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.PrizeBean;

import java.util.List;

public interface LotteryDetailContract {

    interface Display extends IBaseDisplay {

        void loadData(LotteryBean bean);

        void luckNotice(List<PrizeBean> list);
    }

    interface Presenter extends IBasePresenter<Display> {

        void loadData(int id);

        void luckNotice(int id);
    }
}
