/*
 * Fetches the signed-in user's circle list from the me service and passes the result to the
 * display.
 */
package com.dorrivex.moduo.ui.me.mycircle;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class MyCirclePresenter extends RxPresenter<MyCircleContract.Display> implements MyCircleContract.Presenter{

    @Override
    public void loadData() {
        // With no view attached, no request is made. Results go to the view's loadData and errors
        // go to showError.
        if (mView != null) {
            RetrofitManager.getMeService()
                    .myCircle(UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }
}
