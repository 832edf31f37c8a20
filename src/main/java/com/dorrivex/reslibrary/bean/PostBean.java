/*
 * Models one 帖子 with its author, circle, counters, share link, 点赞 list and replies, shown through
 * data binding and passed between components as a Parcelable. Counters and flags that a user
 * action changes (views, praise count and state, collect state, comment count, praise list) have
 * setters that fire their BR ids so bound views redraw; every other field is fixed after loading.
 * writeToParcel and the Parcel constructor share one field order, and nested praises and replies
 * are written by their own classes.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

/**
 * 帖子
 */
public class PostBean extends BaseObservable implements Parcelable {

    private String postId;
    private String userId;
    private String name;
    private String headerImg;
    private int level;
    private String title;
    private String content;
    private List<String> postImgs;
    private String circleId;
    private String circleName;
    private String circleImg;
    private int circleType;
    private long createTime;
    private long time;
    private int pv;
    private int praiseCount;
    private int isPraise;
    private int isCollect;
    private int commentCount;
    /**
     * A short, unlike the other flags; it is parcelled as an int and narrowed back on read.
     */
    private short isPerfect;
    private int perfectAward;
    private int isLock;
    private int isAward;
    private int exp;
    private int gungCoin;
    private int shareType;
    private String shareId;
    private String shareUrl;
    private String shareTitle;
    /**
     * Elements are PraiseBean, whose parcel form holds no fields, so after a round trip this list
     * keeps its length but each entry is a fresh empty instance.
     */
    private List<PraiseBean> praises;
    /**
     * Replies are full PostCommentBean objects, each with its own nested replies and author, and
     * are parcelled through that class.
     */
    private List<PostCommentBean> postReplys;

    @Bindable
    public String getPostId() {
        return postId;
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
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public List<String> getPostImgs() {
        return postImgs;
    }

    @Bindable
    public String getCircleId() {
        return circleId;
    }

    @Bindable
    public String getCircleName() {
        return circleName;
    }

    @Bindable
    public String getCircleImg() {
        return circleImg;
    }

    @Bindable
    public int getCircleType() {
        return circleType;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    @Bindable
    public int getPv() {
        return pv;
    }

    /**
     * Stores the view count and fires BR.pv so bound views redraw.
     */
    public void setPv(int pv) {
        this.pv = pv;
        notifyPropertyChanged(BR.pv);
    }

    @Bindable
    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Setting the count does not touch isPraise or praises; callers change each one that a praise
     * action affects, each firing its own BR id.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        notifyPropertyChanged(BR.praiseCount);
    }

    @Bindable
    public int getIsPraise() {
        return isPraise;
    }

    /**
     * Flag only; praiseCount is left alone and must be set separately if the shown number should
     * change.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
        notifyPropertyChanged(BR.isPraise);
    }

    @Bindable
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
        notifyPropertyChanged(BR.isCollect);
    }

    @Bindable
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Stores the count and fires BR.commentCount; postReplys is not changed, so the number and the
     * loaded replies can differ.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
    }

    @Bindable
    public short getIsPerfect() {
        return isPerfect;
    }

    @Bindable
    public int getPerfectAward() {
        return perfectAward;
    }

    @Bindable
    public int getIsLock() {
        return isLock;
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
    public int getShareType() {
        return shareType;
    }

    @Bindable
    public String getShareId() {
        return shareId;
    }

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    @Bindable
    public String getShareTitle() {
        return shareTitle;
    }

    @Bindable
    public List<PraiseBean> getPraises() {
        return praises;
    }

    /**
     * Replaces the whole list and fires BR.praises; edits made inside the old list fire nothing,
     * so bound views refresh only through this call.
     */
    public void setPraises(List<PraiseBean> praises) {
        this.praises = praises;
        notifyPropertyChanged(BR.praises);
    }

    @Bindable
    public List<PostCommentBean> getPostReplys() {
        return postReplys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 31 fields in declaration order; the Parcel constructor must read them in exactly
     * that order and with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postId);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.headerImg);
        dest.writeInt(this.level);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // A null image list is written as length -1 and read back as null, not an empty list.
        dest.writeStringList(this.postImgs);
        dest.writeString(this.circleId);
        dest.writeString(this.circleName);
        dest.writeString(this.circleImg);
        dest.writeInt(this.circleType);
        dest.writeLong(this.createTime);
        dest.writeLong(this.time);
        dest.writeInt(this.pv);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.commentCount);
        // Widened to int here and narrowed with a cast on read; any short value, e.g. 1, comes
        // back unchanged.
        dest.writeInt(this.isPerfect);
        dest.writeInt(this.perfectAward);
        dest.writeInt(this.isLock);
        dest.writeInt(this.isAward);
        dest.writeInt(this.exp);
        dest.writeInt(this.gungCoin);
        dest.writeInt(this.shareType);
        dest.writeString(this.shareId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        // Written element by element with PraiseBean.writeToParcel, which writes nothing, so only
        // the list length reaches the parcel.
        dest.writeTypedList(this.praises);
        // Each reply writes its nested replies and author too, so parcel size grows with the depth
        // of the reply tree.
        dest.writeTypedList(this.postReplys);
    }

    public PostBean() {
    }

    /**
     * Mirrors writeToParcel line for line; a read out of order would shift every later value into
     * the wrong field, since Parcel keeps no field names.
     */
    protected PostBean(Parcel in) {
        this.postId = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.headerImg = in.readString();
        this.level = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.postImgs = in.createStringArrayList();
        this.circleId = in.readString();
        this.circleName = in.readString();
        this.circleImg = in.readString();
        this.circleType = in.readInt();
        this.createTime = in.readLong();
        this.time = in.readLong();
        this.pv = in.readInt();
        this.praiseCount = in.readInt();
        this.isPraise = in.readInt();
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        // The cast undoes the widening made in writeToParcel; the value always fits, having
        // started as a short.
        this.isPerfect = (short) in.readInt();
        this.perfectAward = in.readInt();
        this.isLock = in.readInt();
        this.isAward = in.readInt();
        this.exp = in.readInt();
        this.gungCoin = in.readInt();
        this.shareType = in.readInt();
        this.shareId = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.praises = in.createTypedArrayList(PraiseBean.CREATOR);
        this.postReplys = in.createTypedArrayList(PostCommentBean.CREATOR);
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild PostBean instances.
     */
    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel source) {
            return new PostBean(source);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };
}
