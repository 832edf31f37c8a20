/*
 * Holds one comment with its nested replies, its author and the replied-to user, and can be
 * observed by data binding and also passed through a Parcel. Each setter assigns and then fires
 * notifyPropertyChanged with its BR id. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reached through CREATOR reads them back in that same order, so the two
 * sequences must match field for field.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.reslibrary.BR;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentBean extends BaseObservable implements Parcelable {

    /**
     * Spelled relyCount throughout, so the binding id is BR.relyCount and layouts must use that
     * name.
     */
    private int relyCount;
    private String replyId;
    private String pid;
    private String content;
    private int count;
    private String newsId;
    private String markId;
    private int praiseCount;
    private int isPraise;
    private long createTime;
    /**
     * Holds full comment objects of this same type, so replies can nest to any depth and
     * parcelling recurses through them.
     */
    private List<NewsCommentBean> replyIds;
    private UserBean user;
    private UserBean pidUser;
    private String images;

    @Bindable
    public int getRelyCount() {
        return relyCount;
    }

    public void setRelyCount(int relyCount) {
        this.relyCount = relyCount;

        notifyPropertyChanged(BR.relyCount);
    }

    @Bindable
    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
        notifyPropertyChanged(BR.newsId);
    }

    @Bindable
    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
        notifyPropertyChanged(BR.markId);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public List<NewsCommentBean> getReplyIds() {
        return replyIds;
    }

    public void setReplyIds(List<NewsCommentBean> replyIds) {
        this.replyIds = replyIds;
        notifyPropertyChanged(BR.replyIds);
    }

    @Bindable
    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
        notifyPropertyChanged(BR.replyId);
    }

    @Bindable
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
        notifyPropertyChanged(BR.pid);
    }

    @Bindable
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public UserBean getPidUser() {
        return pidUser;
    }

    public void setPidUser(UserBean pidUser) {
        this.pidUser = pidUser;
        notifyPropertyChanged(BR.pidUser);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
        notifyPropertyChanged(BR.images);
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Adding a field means adding a write here and a read in
        // the constructor at the same position. For example, a write placed after createTime but
        // read before it would shift every later value.
        dest.writeInt(this.relyCount);
        dest.writeString(this.replyId);
        dest.writeString(this.pid);
        dest.writeString(this.content);
        dest.writeInt(this.count);
        dest.writeString(this.newsId);
        dest.writeString(this.markId);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeLong(this.createTime);
        // writeList writes -1 for a null list and otherwise writes each element by value.
        // NewsCommentBean elements go through their own writeToParcel, so deep reply trees make
        // the parcel larger.
        dest.writeList(this.replyIds);
        // writeParcelable needs UserBean to be Parcelable. It writes a null marker when the user
        // is absent, and readParcelable turns that marker back into null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.pidUser, flags);
        dest.writeString(this.images);
    }

    public NewsCommentBean() {
    }

    protected NewsCommentBean(Parcel in) {
        this.relyCount = in.readInt();
        this.replyId = in.readString();
        this.pid = in.readString();
        this.content = in.readString();
        this.count = in.readInt();
        this.newsId = in.readString();
        this.markId = in.readString();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.createTime = in.readLong();
        // A fresh list is created before readList fills it, so a comment sent with a null reply
        // list arrives with an empty list, not null.
        this.replyIds = new ArrayList<NewsCommentBean>();
        // The class loader lets the Parcel create the NewsCommentBean entries of the list.
        in.readList(this.replyIds, NewsCommentBean.class.getClassLoader());
        this.user = (UserBean) in.readParcelable(UserBean.class.getClassLoader());
        this.pidUser = (UserBean) in.readParcelable(UserBean.class.getClassLoader());
        this.images = in.readString();
    }

    /**
     * The Parcelable contract finds this public static field by the name CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a typed array.
     */
    public static final Parcelable.Creator<NewsCommentBean> CREATOR = new Parcelable.Creator<NewsCommentBean>() {
        @Override
        public NewsCommentBean createFromParcel(Parcel source) {
            return new NewsCommentBean(source);
        }

        @Override
        public NewsCommentBean[] newArray(int size) {
            return new NewsCommentBean[size];
        }
    };
}
