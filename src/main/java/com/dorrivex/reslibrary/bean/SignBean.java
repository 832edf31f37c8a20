/*
 * Observable sign-in state for data binding. The setters for hasSign, continueCount, isRemind and
 * gungCoin assign first and then notify with the matching BR id, so bound views refresh with the
 * new value. userId has plain accessors and raises no event. Every field is an int stored without
 * range checks, so flags such as hasSign and isRemind accept any value.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

public class SignBean extends BaseObservable {

    private int userId;
    private int hasSign;
    private int continueCount;
    private int isRemind;
    private int gungCoin;

    public int getUserId() {
        return userId;
    }

    /**
     * No notification is sent, so a view bound to userId keeps the value it read at bind time.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Bindable
    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
        notifyPropertyChanged(BR.hasSign);
    }

    @Bindable
    public int getContinueCount() {
        return continueCount;
    }

    public void setContinueCount(int continueCount) {
        this.continueCount = continueCount;
        notifyPropertyChanged(BR.continueCount);
    }

    @Bindable
    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
        notifyPropertyChanged(BR.isRemind);
    }

    @Bindable
    public int getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(int gungCoin) {
        this.gungCoin = gungCoin;
        notifyPropertyChanged(BR.gungCoin);
    }
}
