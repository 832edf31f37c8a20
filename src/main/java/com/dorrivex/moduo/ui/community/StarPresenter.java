/*
 * Requests the star list for the current user and hands the result or error to the attached view.
 * The user id is 0 when logged out; otherwise it is parsed from the stored user's id string, which
 * throws if that id is not numeric.
 */
package com.dorrivex.moduo.ui.community;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.moduo.utils.LoginUtils;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class StarPresenter extends RxPresenter<StarContract.Display> implements StarContract.Presenter {


    @Override
    public void loadData() {
        int userId = LoginUtils.unLogin() ? 0 : Integer.valueOf(UserBean.getUser().getId());
        // No request is made when the view is detached.
        if (mView != null) {
            RetrofitManager.getCommunityService().starList(userId)
                    .compose(new BaseNetworkTransformerHelper<>(mView))
                    .subscribe(mView::loadData, mView::showError);
        }
    }
}
