/*
 * Loads a single share and sends praises for it through the community service. Each request passes
 * the current user's id along with the share id. The result goes to the display, or the error goes
 * to showError.
 */
package com.dorrivex.moduo.ui.community.funshare_detail;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class FunShareDetailPresenter extends RxPresenter<FunShareDetailContract.Display> implements FunShareDetailContract.Presenter {
    @Override
    public void praise(int id) {
        // Nothing is requested when no display is attached.
        if (mView == null) return;

        // The response value is handed to the display as the new praise count.
        RetrofitManager.getCommunityService()
                .funSharePraise(id, UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::praise, mView::showError);


    }

    @Override
    public void loadData(int id) {
        if (mView == null) {
            return;
        }
        // Fetches the share with the current user's id, and the display receives it through
        // loadData.
        RetrofitManager.getCommunityService()
                .funShareDetail(id, UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::loadData, mView::showError);
    }
}
