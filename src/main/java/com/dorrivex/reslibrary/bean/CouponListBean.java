/*
 * Splits coupons into expired and unexpired lists. It extends BaseObservable, but no setter calls
 * notifyPropertyChanged and no getter is @Bindable, so bound views are not told when a list is
 * replaced.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * 优惠券列表
 */

public class CouponListBean extends BaseObservable {

    private List<CouponBean> expireList;//已过期
    private List<CouponBean> noExpireList;//没过期
    /**
     * expireList
     * 已过期
     */

    public List<CouponBean> getExpireList() {
        return expireList;
    }

    public void setExpireList(List<CouponBean> expireList) {
        this.expireList = expireList;
    }

    /**
     * noExpireList
     * 未过期
     */

    public List<CouponBean> getNoExpireList() {
        return noExpireList;
    }

    public void setNoExpireList(List<CouponBean> noExpireList) {
        this.noExpireList = noExpireList;
    }

}
