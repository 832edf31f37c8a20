/*
 * Requests a page of system notices for the current user and sends the resulting list or error
 * back to the attached view.
 */
package com.dorrivex.moduo.ui.message.systemmsg;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.MsgBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.List;

public class SystemMsgPresenter extends RxPresenter<SystemMsgContract.Display> implements SystemMsgContract.Presenter {

    @Override
    public void loadData(long time) {
        if (mView != null) {
            // Asks for 10 notices older than the given time cursor; the activity uses this same 10
            // to decide whether more pages remain.
            RetrofitManager.getMeService().msg_system(UserBean.getUser().getId(), time, 10)
                    .compose(new NetworkTransformerHelper<List<MsgBean>>(mView))
                    .subscribe(mView::loadData, mView::showError);

        }
    }
}
