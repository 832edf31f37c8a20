/*
 * Models the profile header of 他人主页 for data binding: name, avatar, follow counts, post count and
 * whether the viewer follows the user.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 他人主页
 */
public class OtherInfoBean extends BaseObservable {

    private String name;
    private String headerImg;
    /**
     * Held as a String while fans and postCount are ints; it is never parsed here.
     */
    private String attentions;
    private int fans;
    private int postCount;
    /**
     * 1 when the viewer follows this user.
     */
    private int isAttention;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }

    @Bindable
    public String getAttentions() {
        return attentions;
    }

    @Bindable
    public int getFans() {
        return fans;
    }

    @Bindable
    public int getPostCount() {
        return postCount;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
