/*
 * Models one 票价 option: id, name, price text, count and welfare text; all but the id are
 * @Bindable, and there are no setters.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 票价
 */
public class TicketBean extends BaseObservable {

    private String id;
    private String name;
    /**
     * Price is text while count is an int; nothing here multiplies them.
     */
    private String price;
    private int count;
    private String welfare;

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public String getWelfare() {
        return welfare;
    }
}
