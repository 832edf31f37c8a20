/*
 * Groups artists under one 首字母 heading; the list can be replaced through its setter while the
 * heading stays fixed.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

/**
 * 按首字母分组的球星
 */
public class StarBean {

    private String name;
    private List<ArtistBean> artists;

    public String getName() {
        return name;
    }

    public List<ArtistBean> getArtists() {
        return artists;
    }

    public void setArtists(List<ArtistBean> artists) {
        this.artists = artists;
    }
}
