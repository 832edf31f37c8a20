/*
 * Describes one 扭蛋 entry for data binding; fields have @Bindable getters but no setters, so bound
 * views never get change notices.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 扭蛋; times in seconds
 */
public class LotteryBean extends BaseObservable implements Serializable {

    private int id;
    private String name;
    private String img;
    private int gungCoin;
    /**
     * Held as int, so turning it into milliseconds must widen to long first; 1,000,000,000 * 1000
     * overflows int.
     */
    private int startTime;
    private int endTime;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public int getGungCoin() {
        return gungCoin;
    }

    @Bindable
    public int getStartTime() {
        return startTime;
    }

    @Bindable
    public int getEndTime() {
        return endTime;
    }
}
