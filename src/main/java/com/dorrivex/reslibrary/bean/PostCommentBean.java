/*
 * Models one 帖子评论 with its author, the user it answers, its praise state and its own replies,
 * which are PostCommentBean objects again, so comments form a tree. Data binding reads it through
 * @Bindable getters, and the praise count, praise flag and count setters fire their BR ids. As a
 * Parcelable it writes its scalar fields, then the answered user and the reply list, and reads
 * them back in the same order.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

/**
 * 帖子评论; replyIds holds its replies
 */
public class PostCommentBean extends BaseObservable implements Parcelable {

    private String replyId;
    private String postId;
    private String markId;
    private String floor;
    private String userId;
    private String name;
    private String headerImg;
    private int level;
    private String content;
    /**
     * A single String, not a list as in PostBean, and it is never split here.
     */
    private String images;
    private long createTime;
    private int praiseCount;
    private int isPraise;
    private int count;
    private int isAward;
    private int exp;
    private int gungCoin;
    /**
     * May be null; writeParcelable records a null and readParcelable returns null for it.
     */
    private UserBean pidUser;
    /**
     * Nested replies of this comment; each can hold its own replies, to any depth the data has.
     */
    private List<PostCommentBean> replyIds;

    @Bindable
    public String getReplyId() {
        return replyId;
    }

    @Bindable
    public String getPostId() {
        return postId;
    }

    @Bindable
    public String getMarkId() {
        return markId;
    }

    public String getFloor() {
        return floor;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getName() {
        return name;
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
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Stores the count and fires BR.praiseCount; isPraise is not changed with it.
     */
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
    public int getCount() {
        return count;
    }

    /**
     * Stores count and fires BR.count; no other field changes with it.
     */
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public int getIsAward() {
        return isAward;
    }

    @Bindable
    public int getExp() {
        return exp;
    }

    @Bindable
    public int getGungCoin() {
        return gungCoin;
    }

    @Bindable
    public UserBean getPidUser() {
        return pidUser;
    }

    @Bindable
    public List<PostCommentBean> getReplyIds() {
        return replyIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes scalar fields first, then pidUser, then replyIds; the Parcel constructor must follow
     * this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.replyId);
        dest.writeString(this.postId);
        dest.writeString(this.markId);
        dest.writeString(this.floor);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.headerImg);
        dest.writeInt(this.level);
        dest.writeString(this.content);
        dest.writeString(this.images);
        dest.writeLong(this.createTime);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.count);
        dest.writeInt(this.isAward);
        dest.writeInt(this.exp);
        dest.writeInt(this.gungCoin);
        // Writes the class name and then the user's own fields, so the reader needs a ClassLoader
        // that can find UserBean.
        dest.writeParcelable(this.pidUser, flags);
        // Each reply is written with this same method, so the whole reply tree goes into one
        // parcel.
        dest.writeTypedList(this.replyIds);
    }

    public PostCommentBean() {
    }

    /**
     * Reads back in write order; one slip would shift every later value.
     */
    protected PostCommentBean(Parcel in) {
        this.replyId = in.readString();
        this.postId = in.readString();
        this.markId = in.readString();
        this.floor = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.headerImg = in.readString();
        this.level = in.readInt();
        this.content = in.readString();
        this.images = in.readString();
        this.createTime = in.readLong();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.count = in.readInt();
        this.isAward = in.readInt();
        this.exp = in.readInt();
        this.gungCoin = in.readInt();
        // UserBean's class loader lets Parcel resolve the class name written by writeParcelable.
        this.pidUser = in.readParcelable(UserBean.class.getClassLoader());
        // This class's own CREATOR rebuilds each nested reply, recursing down the tree.
        this.replyIds = in.createTypedArrayList(PostCommentBean.CREATOR);
    }

    public static final Creator<PostCommentBean> CREATOR = new Creator<PostCommentBean>() {
        @Override
        public PostCommentBean createFromParcel(Parcel source) {
            return new PostCommentBean(source);
        }

        @Override
        public PostCommentBean[] newArray(int size) {
            return new PostCommentBean[size];
        }
    };
}
