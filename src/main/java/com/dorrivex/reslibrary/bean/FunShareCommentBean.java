/*
 * A comment on a shared post, with its replies, that data binding can observe. Only praiseCount
 * and isPraise have setters, and each raises its own BR id. A praise change can therefore update
 * both counts in place without rebuilding the item, while every other field keeps the value it was
 * filled with.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

/**
 * 球星分享评论; time in seconds
 */
public class FunShareCommentBean extends BaseObservable {

    private int id;
    private int userId;
    private String userName;
    private String headerImg;
    private int level;
    private String content;
    private String images;
    private int time;
    private int praiseCount;
    /**
     * An int flag, not a boolean.
     */
    private int isPraise;
    private int replyCount;
    private List<ReplysBean> replys;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getImages() {
        return images;
    }

    @Bindable
    public int getTime() {
        return time;
    }

    @Bindable
    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        notifyPropertyChanged(BR.praiseCount);
    }

    @Bindable
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
        notifyPropertyChanged(BR.isPraise);
    }

    @Bindable
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Bindable but never notified, since there is no setter. Changing the list's contents does not
     * refresh bound views.
     */
    @Bindable
    public List<ReplysBean> getReplys() {
        return replys;
    }
}
