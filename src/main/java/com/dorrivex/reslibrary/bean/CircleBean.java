/*
 * A circle's details as an observable record. Only id has a setter, and it raises a change for
 * BR.id. The other fields keep the values they were filled with, so changing them means binding a
 * new object.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

/**
 * 圈子
 */
public class CircleBean extends BaseObservable {

    private String id;
    private String name;
    private int type;
    private String headerImg;
    private String bgImage;
    private String desc;
    private int popularity;
    private int post;
    private int lastPostReply;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Views bound to id refresh at once; no other property is notified.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }

    @Bindable
    public String getBgImage() {
        return bgImage;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public int getPopularity() {
        return popularity;
    }

    @Bindable
    public int getPost() {
        return post;
    }

    @Bindable
    public int getLastPostReply() {
        return lastPostReply;
    }
}
