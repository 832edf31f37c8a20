/*
 * Fetches the current user's address list through the network service and passes the emitted list
 * to the display, or the error to its showError. Nothing is requested while no view is attached.
 */
package com.dorrivex.moduo.ui.address.addresslist;

import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;

import java.util.List;

public class AddressListPresenter extends RxPresenter<AddressListContract.Display> implements AddressListContract.Presenter {
    @Override
    public void getAddressList() {
        if (mView != null) {
            // The user id comes from the stored user, which must be present when this runs.
            RetrofitManager.getMeService().getAddressList(UserBean.getUser().getId())
                    .compose(new NetworkTransformerHelper<List<AddressBean>>(mView))
                    .subscribe(mView::getAddressList, mView::showError);
        }
    }
}
