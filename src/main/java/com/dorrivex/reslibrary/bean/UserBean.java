/*
 * Represents a user and also keeps the signed-in user as one shared static instance. getUser loads
 * that instance from preferences on first call and returns the same object afterward; saveUser
 * swaps it and writes id, nickname, avatar and phone back to preferences, and isSelf compares an
 * id against it. Instances also bind to views through @Bindable getters and travel as Parcelables,
 * for example inside PostCommentBean.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.reslibrary.BR;
import com.dorrivex.reslibrary.Constants;

/**
 * 用户. The signed-in user is kept in preferences under the Constants USER_* keys; getUser()
 * never returns null, a guest has an empty id.
 */
public class UserBean extends BaseObservable implements Parcelable {

    /**
     * Cache of the signed-in user, shared by every caller; null only until the first getUser or
     * saveUser.
     */
    private static UserBean sUser;

    private String id;
    private String name;
    private String nickname;
    private String headerImg;
    private String phone;
    private int level;
    private int isAward;

    /**
     * Builds the cache at most once; later calls return the same object, so edits through its
     * setters are seen by every holder.
     */
    public static UserBean getUser() {
        if (sUser == null) {
            UserBean user = new UserBean();
            // Only four fields come from preferences; name, level and isAward start as null and 0
            // after a restart.
            user.id = SPUtil.get(Constants.USER_ID, "");
            user.nickname = SPUtil.get(Constants.USER_NICKNAME, "");
            user.headerImg = SPUtil.get(Constants.USER_HEADERIMG, "");
            user.phone = SPUtil.get(Constants.USER_PHONE, "");
            sUser = user;
        }
        return sUser;
    }

    /**
     * Stores the user as the signed-in one; null signs out.
     */
    public static void saveUser(UserBean user) {
        // Replaces the cache first, so getUser returns the new object from now on; a null argument
        // leaves an empty UserBean.
        sUser = user == null ? new UserBean() : user;
        // orEmpty turns null fields into "", so after sign-out each key holds "" and getUser reads
        // back an empty id.
        SPUtil.put(Constants.USER_ID, orEmpty(sUser.id));
        SPUtil.put(Constants.USER_NICKNAME, orEmpty(sUser.nickname));
        SPUtil.put(Constants.USER_HEADERIMG, orEmpty(sUser.headerImg));
        SPUtil.put(Constants.USER_PHONE, orEmpty(sUser.phone));
    }

    /**
     * False for a null id; otherwise a plain equals against the cached user's id.
     */
    public static boolean isSelf(String userId) {
        return userId != null && userId.equals(getUser().getId());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    /**
     * Updates the object and fires BR.nickname but does not write preferences; call saveUser for
     * the change to survive a restart.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
        notifyPropertyChanged(BR.headerImg);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    /**
     * Fires BR.isAward for bound views; the value is kept only in this object and its parcel,
     * never in preferences.
     */
    public void setIsAward(int isAward) {
        this.isAward = isAward;
        notifyPropertyChanged(BR.isAward);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: five Strings, then level and isAward.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.headerImg);
        dest.writeString(this.phone);
        dest.writeInt(this.level);
        dest.writeInt(this.isAward);
    }

    public UserBean() {
    }

    protected UserBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.headerImg = in.readString();
        this.phone = in.readString();
        this.level = in.readInt();
        this.isAward = in.readInt();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
