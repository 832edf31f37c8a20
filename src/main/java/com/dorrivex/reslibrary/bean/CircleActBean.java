/*
 * A circle activity whose type picks the target to open. The post id, url, images, time and type
 * are bindable, while activityId is read only from code; no field has a setter.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 圈子活动: type 1 opens postId, type 2 the web page url
 */
public class CircleActBean extends BaseObservable {

    private String activityId;
    private String postId;
    private int type;
    private String url;
    private String images;
    private long time;

    public String getActivityId() {
        return activityId;
    }

    @Bindable
    public String getPostId() {
        return postId;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    @Bindable
    public String getImages() {
        return images;
    }

    @Bindable
    public long getTime() {
        return time;
    }
}
