/*
 * Models one 置顶帖 link: post id, title and a topType code, all through @Bindable getters with no
 * setters.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 置顶帖
 */
public class TopPostBean extends BaseObservable {

    private String postId;
    private String title;
    private int topType;

    @Bindable
    public String getPostId() {
        return postId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getTopType() {
        return topType;
    }
}
