/*
 * A trail entry with every field bindable and none settable. It is also Serializable, so it can be
 * passed whole, for example as an intent extra.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 行迹; time in seconds
 */
public class ArtistTrailBean extends BaseObservable implements Serializable {

    private int id;
    private String name;
    private String address;
    private String showImg;
    /**
     * The value is in seconds per the class note, so multiply by 1000 for millisecond time APIs:
     * 1500000000 becomes 1500000000000, which needs a long.
     */
    private int time;
    private int newsCount;
    private String newsId;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getShowImg() {
        return showImg;
    }

    @Bindable
    public int getTime() {
        return time;
    }

    @Bindable
    public int getNewsCount() {
        return newsCount;
    }

    @Bindable
    public String getNewsId() {
        return newsId;
    }
}
