/*
 * Models one entry of 我的订单 for data binding: order number, item, venue, times, status codes, paid
 * amount and shipping details, each behind a @Bindable getter. There are no setters, so values
 * stay as first filled and bound views are never told of a change.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 我的订单
 */
public class OrderBean extends BaseObservable {

    private String orderNo;
    private String title;
    private String img;
    private String spaceName;
    /**
     * Long, like createTime and endTime here, unlike the int times in LotteryBean; this class
     * fixes no unit.
     */
    private long startTime;
    private long endTime;
    private long createTime;
    private int orderStatus;
    private int ticketType;
    /**
     * Kept as text and never parsed here, so the amount is shown exactly as received.
     */
    private String realPay;
    private String expressName;
    private String expressNo;

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public String getSpaceName() {
        return spaceName;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public int getTicketType() {
        return ticketType;
    }

    @Bindable
    public String getRealPay() {
        return realPay;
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
