/*
 * Holds the result of 提交订单 and passes it between components as a Parcelable. orderId is a public
 * field with no getter, while the other fields are read through @Bindable getters; all four travel
 * in the parcel in one fixed order.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提交订单结果
 */
public class OrderIdBean extends BaseObservable implements Parcelable {

    /**
     * Public and written directly, yet still parcelled first, so it survives a round trip like the
     * private fields.
     */
    public String orderId;
    private String orderNo;
    private int ticketType;
    private long time;

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public int getTicketType() {
        return ticketType;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: orderId, orderNo, ticketType, then time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.ticketType);
        dest.writeLong(this.time);
    }

    public OrderIdBean() {
    }

    protected OrderIdBean(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.ticketType = in.readInt();
        this.time = in.readLong();
    }

    public static final Creator<OrderIdBean> CREATOR = new Creator<OrderIdBean>() {
        @Override
        public OrderIdBean createFromParcel(Parcel source) {
            return new OrderIdBean(source);
        }

        @Override
        public OrderIdBean[] newArray(int size) {
            return new OrderIdBean[size];
        }
    };
}
