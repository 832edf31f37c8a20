/*
 * Sends a report request through the home service, adding the logged-in user's id as the reporter,
 * and routes the result to the view's report method or to showError.
 */
package com.dorrivex.moduo.ui.comment.report;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class ReportPresenter extends RxPresenter<ReportContract.Display>
        implements ReportContract.Presenter {

    @Override
    public void report(String relationId, int informType, int relationype, String userId, long userPostTime, String content) {
        // Skips the request when no view is attached, since both result handlers are bound to
        // mView.
        if (mView != null) {
            RetrofitManager.getHomeSerVice().report(relationId, informType, relationype, UserBean.getUser().getId(), userId, userPostTime, content)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::report, mView::showError);
        }

    }
}
