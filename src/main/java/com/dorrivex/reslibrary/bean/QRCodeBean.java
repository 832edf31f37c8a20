/*
 * Observable, serializable record of one code entry. Each setter stores its value and then fires
 * notifyPropertyChanged with the matching BR id, so bound views re-read the getter. Implementing
 * Serializable lets the object go through Java serialization.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

import java.io.Serializable;

/**
 * 二维码信息
 */
public class QRCodeBean extends BaseObservable implements Serializable{
    private String codeId;
    /**
     * An int flag, not a boolean; setIsUsed stores any value unchecked.
     */
    private int isUsed;
    /**
     * A raw long, kept as given with no unit conversion.
     */
    private long useTime;

    @Bindable
    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        notifyPropertyChanged(BR.codeId);
    }

    @Bindable
    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
        notifyPropertyChanged(BR.isUsed);
    }

    @Bindable
    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
        notifyPropertyChanged(BR.useTime);
    }
}
