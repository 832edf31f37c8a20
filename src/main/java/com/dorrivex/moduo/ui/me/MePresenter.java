/*
 * Fetches the signed-in user's profile and sign-in info from the me service and passes each result
 * or error to the attached display. Each request starts only while a display is attached, and is
 * wrapped by a transformer built from that display before subscribing.
 */
package com.dorrivex.moduo.ui.me;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class MePresenter extends RxPresenter<MeContract.Display> implements MeContract.Presenter {


    @Override
    public void loadData() {
        // With no display attached the call does nothing, so there is nothing to deliver the reply
        // or an error to.
        if (mView != null) {
            RetrofitManager.getMeService().myInfo(UserBean.getUser().getId())
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

    @Override
    public void loadSignInfo() {
        if (mView != null) {
            RetrofitManager.getMeService().signInfo(Integer.valueOf(UserBean.getUser().getId()))
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadSignInfo, mView::showError);
        }
    }
}
