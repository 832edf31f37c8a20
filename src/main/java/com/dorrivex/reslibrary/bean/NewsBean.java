/*
 * Models one 资讯 item with its recommended items and passes it between components as a Parcelable.
 * Data binding reads the fields through @Bindable getters; only the reply count can change after
 * loading, and its setter tells bound views. writeToParcel and the Parcel constructor share one
 * fixed field order, with each recommended item nested as a further NewsBean parcel.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.reslibrary.BR;

import java.util.List;

/**
 * 资讯
 */
public class NewsBean extends BaseObservable implements Parcelable {

    private String id;
    private String title;
    private String source;
    private String img;
    private List<String> logo;
    private int readQauntiry;
    private int replyQuantity;
    private long createTime;
    private String content;
    private int isCollect;
    private List<NewsBean> recommends;

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSource() {
        return source;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public List<String> getLogo() {
        return logo;
    }

    @Bindable
    public int getReadQauntiry() {
        return readQauntiry;
    }

    @Bindable
    public int getReplyQuantity() {
        return replyQuantity;
    }

    /**
     * Stores the new count and fires BR.replyQuantity, so any view bound to getReplyQuantity
     * redraws; no other field has a setter or fires a change.
     */
    public void setReplyQuantity(int replyQuantity) {
        this.replyQuantity = replyQuantity;
        notifyPropertyChanged(BR.replyQuantity);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public int getIsCollect() {
        return isCollect;
    }

    public List<NewsBean> getRecommends() {
        return recommends;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; adding a field means writing and
     * reading it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.source);
        dest.writeString(this.img);
        // A null list is written as a -1 length and comes back as null, not as an empty list.
        dest.writeStringList(this.logo);
        dest.writeInt(this.readQauntiry);
        dest.writeInt(this.replyQuantity);
        dest.writeLong(this.createTime);
        dest.writeString(this.content);
        dest.writeInt(this.isCollect);
        // Each recommended item is written through its own writeToParcel, nested recommends
        // included, so parcel size grows with the depth of the data.
        dest.writeTypedList(this.recommends);
    }

    public NewsBean() {
    }

    /**
     * Reads in the write order; one misplaced read would shift every later value into the wrong
     * field.
     */
    protected NewsBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.source = in.readString();
        this.img = in.readString();
        this.logo = in.createStringArrayList();
        this.readQauntiry = in.readInt();
        this.replyQuantity = in.readInt();
        this.createTime = in.readLong();
        this.content = in.readString();
        this.isCollect = in.readInt();
        // Rebuilds the nested items with this class's own CREATOR, the counterpart of
        // writeTypedList above.
        this.recommends = in.createTypedArrayList(NewsBean.CREATOR);
    }

    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
