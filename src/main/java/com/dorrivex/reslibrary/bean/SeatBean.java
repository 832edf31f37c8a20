/*
 * Models one 座位 with its grid position, sale state, label and price; only name and price are
 * @Bindable, the rest are read in code.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 座位
 */
public class SeatBean extends BaseObservable {

    private String id;
    /**
     * Row and column give the seat's grid position; the class does not fix whether counting starts
     * at 0 or 1.
     */
    private int row;
    private int column;
    private int sold;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * 1 when the seat is already sold.
     */
    public int getSold() {
        return sold;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPrice() {
        return price;
    }
}
