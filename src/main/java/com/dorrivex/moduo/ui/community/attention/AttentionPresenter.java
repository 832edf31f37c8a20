/*
 * Loads the attention list for the current user and hands the result or the error to the attached
 * display. A guest is sent as user id 0.
 */
package com.dorrivex.moduo.ui.community.attention;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class AttentionPresenter extends RxPresenter<AttentionContract.Display> implements AttentionContract.Presenter {

    @Override
    public void loadData() {
        if (mView != null) {

            // Guests map to 0. Otherwise the stored id string is parsed, so a non-numeric id
            // throws NumberFormatException here.
            int user_id = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
            RetrofitManager.getCommunityService().attentionList(user_id)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);

        }
    }
}
