/*
 * An address that data binding can observe and that can also travel in a Parcel. Each setter
 * stores its value and raises a change for that property's BR id, so views bound to it refresh.
 * addressId has no setter, so among the code here only the Parcel constructor sets it.
 * writeToParcel and the Parcel constructor must keep the same field order and types, or every
 * later field is read wrongly.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.reslibrary.BR;

/**
 * 收货地址
 */
public class AddressBean extends BaseObservable implements Parcelable {

    private String addressId;
    private String consignee;
    private String phoneNumber;
    private String provinceId;
    private String cityId;
    private String regionId;
    private String fullAddress;
    private String address;
    /**
     * Kept as a boolean, but written to a parcel as the byte 1 or 0.
     */
    private boolean addressType;

    @Bindable
    public String getAddressId() {
        return addressId;
    }

    @Bindable
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        // Notifying by BR id refreshes only views bound to this one property, not the whole
        // object.
        notifyPropertyChanged(BR.consignee);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        notifyPropertyChanged(BR.provinceId);
    }

    @Bindable
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
        notifyPropertyChanged(BR.cityId);
    }

    @Bindable
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
        notifyPropertyChanged(BR.regionId);
    }

    @Bindable
    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
        notifyPropertyChanged(BR.fullAddress);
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
    public boolean getAddressType() {
        return addressType;
    }

    public void setAddressType(boolean addressType) {
        this.addressType = addressType;
        notifyPropertyChanged(BR.addressType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor below field for field, so a new field goes in at
        // the same position in both.
        dest.writeString(this.addressId);
        dest.writeString(this.consignee);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.provinceId);
        dest.writeString(this.cityId);
        dest.writeString(this.regionId);
        dest.writeString(this.fullAddress);
        dest.writeString(this.address);
        // true is written as 1 and false as 0; reading treats any nonzero byte as true.
        dest.writeByte(this.addressType ? (byte) 1 : (byte) 0);
    }

    public AddressBean() {
    }

    /**
     * Reads in exactly the write order, and a null string that was written is read back as null.
     */
    protected AddressBean(Parcel in) {
        this.addressId = in.readString();
        this.consignee = in.readString();
        this.phoneNumber = in.readString();
        this.provinceId = in.readString();
        this.cityId = in.readString();
        this.regionId = in.readString();
        this.fullAddress = in.readString();
        this.address = in.readString();
        this.addressType = in.readByte() != 0;
    }

    /**
     * The Parcelable mechanism finds this field by the name CREATOR when rebuilding addresses or
     * arrays of them.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
