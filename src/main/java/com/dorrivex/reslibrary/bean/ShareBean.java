/*
 * Public-field holder for an activity id with title, detail, image and url strings.
 */
package com.dorrivex.reslibrary.bean;

public class ShareBean {
    public String activityId;
    public String detail;
    public String image;
    public String title;
    public String url;
}
