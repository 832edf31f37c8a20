/*
 * Requests one page of the current user's follow or fans list and passes the resulting UserVoBean
 * list to the view, or the error to showError.
 */
package com.dorrivex.moduo.ui.me.follow_fans;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class Follow_FansPresenter extends RxPresenter<Follow_FansContract.Display> implements Follow_FansContract.Presenter {

    @Override
    public void loadData(int type, int pageNum) {
        if (mView == null) return;
        // Page size is fixed at 10. Type and pageNum are passed through unchanged, so paging and
        // the choice of list are left to the caller.
        RetrofitManager.getMeService().follow_fans(UserBean.getUser().getId(),type,pageNum,10)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::loadData, mView::showError);
    }

}
