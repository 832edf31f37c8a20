/*
 * Runs the star home network calls, each skipped when no view is attached and each passed through
 * the view-bound transformer to a view callback or showError.
 */
package com.dorrivex.moduo.ui.community.star_home;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class StarHomePresenter extends RxPresenter<StarHomeContract.Display> implements StarHomeContract.Presenter {

    @Override
    public void loadData(int circleId, int uid) {
        if (mView == null) {
            return;
        }
        RetrofitManager.getCommunityService()
                .starHome(circleId, uid)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::loadData, mView::showError);
    }

    @Override
    public void attention(String circleId) {
        if (mView == null) {
            return;
        }
        RetrofitManager.getCommunityService()
                .circle_doattention(circleId, UserBean.getUser().getId())
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::attention, mView::showError);
    }
}
