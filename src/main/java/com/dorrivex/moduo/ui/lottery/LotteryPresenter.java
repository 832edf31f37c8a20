/*
 * Fetches one page of prizes and the winner notice list through the Retrofit lottery service and
 * passes each result, or any error, to the attached view. Each call does nothing when no view is
 * attached.
 */
package com.dorrivex.moduo.ui.lottery;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.LotteryBean;
import com.dorrivex.reslibrary.bean.PrizeBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.List;

public class LotteryPresenter extends RxPresenter<LotteryContract.Display> implements LotteryContract.Presenter {

    @Override
    public void loadPrizeDatas(int page) {
        if (mView != null) {
            // The page size is fixed at 10 here; the fragment treats a page with fewer than 10
            // items as the last one.
            RetrofitManager.getLotteryService().lotteryIndex(10, page)
                    .compose(new NetworkTransformerHelper<List<LotteryBean>>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void luckNotice() {
        if (mView != null) {
            // Errors here reach the same showError as page loads, and that method steps the page
            // back whenever it is above 1.
            RetrofitManager.getLotteryService().luckList(0)
                    .compose(new BaseNetworkTransformerHelper<List<PrizeBean>>(mView))
                    .subscribe(mView::luckNotice, mView::showError);
        }

    }


}
