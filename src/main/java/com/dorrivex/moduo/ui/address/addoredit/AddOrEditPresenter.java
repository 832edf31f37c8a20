/*
 * Presenter for the address add/edit screen that sends add-or-edit and delete requests through the
 * network service and hands each result or error to the view. Location data comes from a disk
 * cache when one is stored, and otherwise is fetched and then cached. The cache helper field is
 * created in getLocation and read again by the fetch callback, so the fetched data is cached only
 * once getLocation has opened the cache.
 */
package com.dorrivex.moduo.ui.address.addoredit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorrivex.baselibrary.base.RxPresenter;
import com.dorrivex.baselibrary.utils.L;
import com.dorrivex.reslibrary.bean.AddressBean;
import com.dorrivex.reslibrary.bean.LocationBean;
import com.dorrivex.reslibrary.bean.UserBean;
import com.dorrivex.reslibrary.network.NetworkTransformerHelper;
import com.dorrivex.reslibrary.network.RetrofitManager;
import com.dorrivex.reslibrary.utils.disk.DiskLruCacheHelper;

import java.io.IOException;
import java.util.List;

public class AddOrEditPresenter extends RxPresenter<AddOrEditContract.Display> implements AddOrEditContract.Presenter {
    /**
     * Created on each getLocation call; it stays null if opening the cache throws, and then both
     * the cache read and the cache write are skipped.
     */
    DiskLruCacheHelper diskLruCacheHelper;

    @Override
    public void addOrEditAddrss(String id, String name, String tel, String province, String city, String area, String address, String postcode, boolean is_default) {
        if (mView != null) {
            // The user id is read from the stored user, so a user must be set before this is
            // called; the emitted address list goes to the view's callback.
            RetrofitManager.getMeService().addOrEditAddress(UserBean.getUser().getId(),  id,  name,  tel,  province,  city,  area,  address,  postcode,  is_default)
                    .compose(new NetworkTransformerHelper<List<AddressBean>>(mView))
                    .subscribe(mView::addOrEditAddrss, mView::showError);
        }
    }

    @Override
    public void getLocation() {
        try {
            // Casts the view to a Context, so the view implementation must be one, such as an
            // Activity.
            diskLruCacheHelper = new DiskLruCacheHelper((Context)mView, "location");
        } catch (IOException e) {
            // without a cache the location is loaded from the network below
        }
        // Starts empty so that a cache that could not be opened falls through to the network
        // branch.
        String json = "";
        if (diskLruCacheHelper != null) {
            json = diskLruCacheHelper.getAsString("location");
        }

        // TextUtils.isEmpty treats null and empty the same, so a missing cache entry also leads to
        // the network load.
        if (!TextUtils.isEmpty(json)) {
            L.d("地址列表，有缓存");
            LocationBean bean = new Gson().fromJson(json, LocationBean.class);
            mView.getLocation(bean);
        } else {
            loadLoaction();
        }
    }

    private void loadLoaction() {
        if (mView != null) {
            RetrofitManager.getMeService().getLocation()
                    .compose(new NetworkTransformerHelper<LocationBean>(mView))
                    .subscribe(o -> {
                        LocationBean locationBean = (LocationBean) o;
                        mView.getLocation(locationBean);
                        // The fetched location is shown first and then stored as JSON under the
                        // same key that getLocation reads, so later calls skip the network.
                        if (diskLruCacheHelper != null) {
                            diskLruCacheHelper.put("location", new Gson().toJson(locationBean));
                        }
                    }, mView::showError);
        }
    }

    @Override
    public void deleteAddrss(String id) {
        if (mView != null) {
            RetrofitManager.getMeService().deleteAddress(id)
                    .compose(new NetworkTransformerHelper<String>(mView))
                    .subscribe(mView::deleteAddrss, mView::showError);
        }
    }
}
