/*
 * Fetches a lottery's detail and its luck list from the lottery service, passes each result to the
 * matching Display method and errors to showError, and skips the request when no view is attached.
 */
package com.dorrivex.moduo.ui.lottery.lottery_detail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class LotteryDetailPresenter extends RxPresenter<LotteryDetailContract.Display> implements LotteryDetailContract.Presenter {


    @Override
    public void loadData(int id) {
        if (mView != null) {
            // The current user's id is sent along with the lottery id.
            RetrofitManager.getLotteryService()
                    .prizeDetail(id, UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void luckNotice(int id) {
        if (mView != null) {
            // Unlike loadData, only the id is sent, with no user id.
            RetrofitManager.getLotteryService()
                    .luckList(id)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::luckNotice, mView::showError);
        }
    }
}
