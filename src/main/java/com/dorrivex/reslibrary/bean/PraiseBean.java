/*
 * Stands for one 点赞 entry that holds no fields; its Parcelable methods write and read nothing, so
 * any instance rebuilt from a parcel is simply a new empty PraiseBean.
 */
package com.dorrivex.reslibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点赞的人
 */
public class PraiseBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PraiseBean() {
    }

    protected PraiseBean(Parcel in) {
    }

    /**
     * Lets PostBean rebuild its praises list, one empty instance per written entry.
     */
    public static final Creator<PraiseBean> CREATOR = new Creator<PraiseBean>() {
        @Override
        public PraiseBean createFromParcel(Parcel source) {
            return new PraiseBean(source);
        }

        @Override
        public PraiseBean[] newArray(int size) {
            return new PraiseBean[size];
        }
    };
}
