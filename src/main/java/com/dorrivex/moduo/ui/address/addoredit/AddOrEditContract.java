/*
 * Pairs address requests with their callbacks: the screen calls a Presenter method, and the result
 * comes back through the Display method of the same name. Both interfaces build on the base
 * display and presenter types.
 */
package com.dorrivex.moduo.ui.address.addoredit;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.LocationBean;

import java.util.List;

public interface AddOrEditContract {
    interface Display extends IBaseDisplay {

        /**
         * Called after a successful add or edit; the activity shown ignores the list.
         */
        void addOrEditAddrss(List<AddressBean> bean);

        void deleteAddrss(String bean);

        /**
         * Delivers the full province, city and region tree for the picker.
         */
        void getLocation(LocationBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        // 1.增加或编辑地址
        void addOrEditAddrss(String addressId, String consignee, String phoneNumber, String provinceId,
                             String cityId, String regionId, String fullAddress, String address, boolean adType);

        // 2.删除地址
        void deleteAddrss(String addressId);

        // 3.获取省市区数据
        void getLocation();
    }
}
