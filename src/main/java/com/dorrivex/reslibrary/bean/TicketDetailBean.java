/*
 * Models one 订单里的票 line for data binding; every value, including count and amount, is a String
 * with a @Bindable getter and no setter.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 订单里的票
 */
public class TicketDetailBean extends BaseObservable {

    private String name;
    private String typeName;
    private String price;
    /**
     * Count as text, like price and amountMoney; no arithmetic is done on them here.
     */
    private String num;
    private String amountMoney;
    private String seatNo;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getNum() {
        return num;
    }

    @Bindable
    public String getAmountMoney() {
        return amountMoney;
    }

    @Bindable
    public String getSeatNo() {
        return seatNo;
    }
}
