/*
 * A shared post that data binding can observe. Every field except content is bindable. Only
 * pariseCount can change, and its setter raises BR.pariseCount so a bound count redraws after a
 * praise.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

/**
 * 球星分享; time in seconds
 */
public class FunShareBean extends BaseObservable {

    private int id;
    private String title;
    private String author;
    private String image;
    /**
     * The body, as HTML.
     */
    private String content;
    private int time;
    private int pariseCount;
    private int commentCount;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAuthor() {
        return author;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    /**
     * Not bindable, so no layout observes the HTML body; it is read directly.
     */
    public String getContent() {
        return content;
    }

    @Bindable
    public int getTime() {
        return time;
    }

    @Bindable
    public int getPariseCount() {
        return pariseCount;
    }

    public void setPariseCount(int pariseCount) {
        this.pariseCount = pariseCount;
        notifyPropertyChanged(BR.pariseCount);
    }

    @Bindable
    public int getCommentCount() {
        return commentCount;
    }
}
