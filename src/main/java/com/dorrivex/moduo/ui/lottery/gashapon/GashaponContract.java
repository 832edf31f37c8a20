/*
 * Pairs the gashapon screen's callbacks with the presenter requests that feed them: each Presenter
 * request (draw, address edit, share) reports back through the Display method of matching purpose.
 */
package com.dorrivex.moduo.ui.lottery.gashapon;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.LotteryShareBean;
import com.dorrivex.reslibrary.bean.PrizeBean;

public interface GashaponContract {

    interface Display extends IBaseDisplay {

        void lotteryDarw(PrizeBean bean);

        void addressEdit(String s);

        void shareLottery(LotteryShareBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {

        void draw(int id);

        void addressEdit(String id, String consignee, String mobile, String address);

        void shareLottery(int gashapon_id);
    }
}
