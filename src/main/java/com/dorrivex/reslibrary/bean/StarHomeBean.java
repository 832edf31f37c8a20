/*
 * Models a 球星主页: name, follow state, header and background images, intro, a detail flag, and lists
 * of news, trails, shares and albums. Header, background, intro and the detail flag are @Bindable;
 * name, follow state and the lists use plain getters. No setters exist, so nothing is ever
 * announced as changed.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 球星主页
 */
public class StarHomeBean extends BaseObservable {

    private String name;
    /**
     * Int flag like OtherInfoBean.isAttention; no setter here, so a follow change cannot be pushed
     * into this object.
     */
    private int isAttention;
    private String header;
    private String bgImage;
    private String intro;
    private int hasDetail;
    private List<NewsBean> newsList;
    private List<ArtistTrailBean> starTrails;
    private List<FunShareBean> starShares;
    private List<AlbumBean> albums;

    public String getName() {
        return name;
    }

    public int getIsAttention() {
        return isAttention;
    }

    @Bindable
    public String getHeader() {
        return header;
    }

    @Bindable
    public String getBgImage() {
        return bgImage;
    }

    @Bindable
    public String getIntro() {
        return intro;
    }

    @Bindable
    public int getHasDetail() {
        return hasDetail;
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }

    public List<ArtistTrailBean> getStarTrails() {
        return starTrails;
    }

    public List<FunShareBean> getStarShares() {
        return starShares;
    }

    public List<AlbumBean> getAlbums() {
        return albums;
    }
}
