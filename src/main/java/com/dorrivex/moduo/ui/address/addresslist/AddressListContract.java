/*
 * Pairs a presenter that requests the address list with a display that receives the resulting
 * address beans.
 */
package com.dorrivex.moduo.ui.address.addresslist;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.AddressBean;

import java.util.List;

public interface AddressListContract {
    interface Presenter extends IBasePresenter<Display> {
        void getAddressList();
    }

    interface Display extends IBaseDisplay {
        void getAddressList(List<AddressBean> result);
    }
}
