/*
 * Holder for version, notice and advertising data. It extends BaseObservable but has no @Bindable
 * getters, and its setters never notify, so bound views do not refresh when a value is replaced.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;

/**
 * 更新
 */
public class UpdateBean extends BaseObservable {
    private VersionBean version;//版本
    /**
     * Typed Object, so callers must check the runtime type before casting; the same holds for
     * advertising.
     */
    private Object notice;//公告
    private Object advertising;//广告

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public Object getNotice() {
        return notice;
    }

    public void setNotice(Object notice) {
        this.notice = notice;
    }

    public Object getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Object advertising) {
        this.advertising = advertising;
    }
}
