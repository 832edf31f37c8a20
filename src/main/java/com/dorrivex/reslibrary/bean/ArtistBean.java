/*
 * An artist's circle id, name, header image and attention flag, all bindable. With no setters, no
 * change event is raised, so a view showing isAttention only refreshes when a new object is bound.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 球星
 */
public class ArtistBean extends BaseObservable {

    private int circleId;
    private String name;
    private String header;
    private int isAttention;

    @Bindable
    public int getCircleId() {
        return circleId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getHeader() {
        return header;
    }

    @Bindable
    public int getIsAttention() {
        return isAttention;
    }
}
