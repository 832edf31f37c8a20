/*
 * Gives data-binding layouts a user's name and header image via @Bindable getters; with no
 * setters, no change is ever notified.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 用户简要信息
 */
public class UserVoBean extends BaseObservable {

    private String name;
    private String headerImg;

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }
}
