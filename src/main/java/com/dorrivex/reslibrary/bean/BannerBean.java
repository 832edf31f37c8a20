/*
 * Holds one banner's ids, title, image and activity URLs, and an int type.
 */
package com.dorrivex.reslibrary.bean;

public class BannerBean{
    public String id;
    public String relationId;
    public String title;
    public String imgUrl;
    public String activityUrl;
    public int bannerType;
}
