package com.dorrivex.moduo.ui.message.likemsg;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class LikeMsgPresenter extends RxPresenter<LikeMsgContract.Display> implements LikeMsgContract.Presenter {

    @Override
    public void loadData(int page) {
        if (mView != null) {
            // The page number goes where the comment presenter sends a last message id, with a
            // page size of 10.
            RetrofitManager.getMeService().msg_praise(UserBean.getUser().getId(), page, 10)
                    .compose(new NetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }

}
