/*
 * Implements the share contract by sending home-service network requests and passing each reply to
 * the attached display, with failures going to its showError.
 */
package com.dorrivex.moduo.ui.home.act;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.ShareBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class ActPresenter extends RxPresenter<ActContract.Display> implements ActContract.Presenter {

    @Override
    public void getShareInfo(String activityId) {
        // Without an attached display nothing is requested, so a call made before attach or after
        // detach is dropped rather than queued.
        if (this.mView != null) {
            RetrofitManager.getHomeSerVice().shareInfo(activityId)
                    .compose(new NetworkTransformerHelper<ShareBean>(mView))
                    .subscribe(this.mView::getShareInfo, this.mView::showError);
        }
    }

    @Override
    public void shareComplete(String activityId, int type, String url) {
        if (this.mView != null) {
            // The current user's id comes from UserBean.getUser() and is sent together with the
            // activity id, share type and url.
            RetrofitManager.getHomeSerVice().shareComplete(UserBean.getUser().getId(), activityId, type, url)
                    .compose(new NetworkTransformerHelper<String>(mView))
                    .subscribe(this.mView::shareComplete, this.mView::showError);
        }
    }
}
