/*
 * Holds one prize-win order for data-binding layouts: order ids and time, winner and gift details,
 * a status code, delivery contact and express info. All getters are @Bindable, but only consignee,
 * phone and address have setters. Each setter assigns first and then calls notifyPropertyChanged
 * with its own BR id, so bound views refresh just that property with the new value.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

/**
 * 中奖记录; orderTime in seconds
 */
public class WinRecordBean extends BaseObservable {

    private String orderId;
    private String orderSn;
    /**
     * Converting these seconds to milliseconds needs a long multiply: 1,600,000,000 * 1000
     * overflows int, while 1,600,000,000 * 1000L gives 1,600,000,000,000.
     */
    private int orderTime;
    private String name;
    private String giftName;
    private String giftImg;
    private int status;
    private String consignee;
    private String phone;
    private String address;
    private String expressName;
    private String expressNo;

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public String getOrderSn() {
        return orderSn;
    }

    @Bindable
    public int getOrderTime() {
        return orderTime;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getGiftName() {
        return giftName;
    }

    @Bindable
    public String getGiftImg() {
        return giftImg;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(BR.consignee);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getExpressName() {
        return expressName;
    }

    @Bindable
    public String getExpressNo() {
        return expressNo;
    }
}
