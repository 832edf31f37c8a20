/*
 * Wraps one 举报理由 label for data binding; the name is set once in the constructor and never
 * changes.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 举报理由
 */
public class ReportBean extends BaseObservable {

    private String name;

    public ReportBean(String name) {
        this.name = name;
    }

    @Bindable
    public String getName() {
        return name;
    }
}
