/*
 * Sends the keyword to the community service search through the view-bound network transformer,
 * delivering results to the view's search or showError; nothing is sent when no view is attached.
 */
package com.dorrivex.moduo.ui.community.search;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class SearchPresenter extends RxPresenter<SearchContract.Display> implements SearchContract.Presenter {

    @Override
    public void search(String keyWord) {
        if (mView == null) {
            return;
        }
        RetrofitManager.getCommunityService()
                .search(keyWord)
                .compose(new NetworkTransformerHelper<>(mView))
                .subscribe(mView::search, mView::showError);

    }
}
