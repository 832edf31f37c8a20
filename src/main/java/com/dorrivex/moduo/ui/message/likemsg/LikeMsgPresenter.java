package com.dorrivex.moduo.ui.message.likemsg;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class LikeMsgPresenter extends RxPresenter<LikeMsgContract.Display> implements LikeMsgContract.Presenter {

    @Override
    public void loadData(long lastMsgTime) {
        if (mView != null) {
            // Paged as the comment presenter's likes: the time of the last message shown, with a
            // page size of 10.
            RetrofitManager.getMeService().msg_praise(UserBean.getUser().getId(), lastMsgTime, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

}
