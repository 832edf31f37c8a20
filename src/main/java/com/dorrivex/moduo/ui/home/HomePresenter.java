/*
 * Fetches the home banners and columns over the network and passes the result, or the error, to
 * the attached display.
 */
package com.dorrivex.moduo.ui.home;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.network.BaseNetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

public class HomePresenter extends RxPresenter<HomeContract.Display> implements HomeContract.Presenter {

  @Override
  public void loadData() {
    // With no display attached, the request is never started.
    if (mView != null) {
      RetrofitManager.getHomeSerVice()
          .getBannerAndColumn()
          .compose(new BaseNetworkTransformerHelper<>(mView))
          .subscribe(mView::loadData, mView::showError);
    }

  }
}
