/*
 * A coupon that data binding can observe and that can also travel in a Parcel; all of its fields
 * are read-only. isDated has no @Bindable annotation, unlike the other getters. writeToParcel and
 * the Parcel constructor must agree on field order and types.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券
 */
public class CouponBean extends BaseObservable implements Parcelable {

    private int couponId;
    private String name;
    /**
     * money and condition are kept as text, not as numbers.
     */
    private String money;
    private String condition;
    private String showTitle;
    /**
     * Written with writeLong, so the full 64-bit value survives the parcel.
     */
    private long expiryDate;
    private boolean isDated;

    @Bindable
    public int getCouponId() {
        return couponId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    @Bindable
    public String getCondition() {
        return condition;
    }

    @Bindable
    public String getShowTitle() {
        return showTitle;
    }

    @Bindable
    public long getExpiryDate() {
        return expiryDate;
    }

    public boolean isDated() {
        return isDated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the id, four strings, the expiry, then the flag, and the constructor
        // reads the same sequence.
        dest.writeInt(this.couponId);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.condition);
        dest.writeString(this.showTitle);
        dest.writeLong(this.expiryDate);
        // isDated is written as the byte 1 or 0.
        dest.writeByte(this.isDated ? (byte) 1 : (byte) 0);
    }

    public CouponBean() {
    }

    protected CouponBean(Parcel in) {
        this.couponId = in.readInt();
        this.name = in.readString();
        this.money = in.readString();
        this.condition = in.readString();
        this.showTitle = in.readString();
        this.expiryDate = in.readLong();
        // Any nonzero byte reads back as true.
        this.isDated = in.readByte() != 0;
    }

    /**
     * Found by the name CREATOR when one coupon, or an array of them through newArray, is read
     * from a parcel.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
