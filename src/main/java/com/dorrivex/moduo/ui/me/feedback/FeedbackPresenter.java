/*
 * Sends feedback for the current user through the me-service and routes the reply to the attached
 * view: success goes to Display.feedback and any error goes to showError.
 */
package com.dorrivex.moduo.ui.me.feedback;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.Display> implements FeedbackContract.Presenter {

    @Override
    public void feedback(int type, String address, String content) {
        // With no attached view there is nowhere to deliver the result, so no request is made.
        if (mView == null) return;
        RetrofitManager.getMeService().feedback(UserBean.getUser().getId(), type, address, content)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::feedback, mView::showError);
    }

}
