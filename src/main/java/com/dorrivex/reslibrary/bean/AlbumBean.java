/*
 * An album as parsed data. Its name, cover, count and time are bindable for display, while id and
 * the photo list are read only from code. No setters exist, so no change event is ever raised and
 * a refresh needs a new object to be bound.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 球星相册
 */
public class AlbumBean extends BaseObservable {

    private int id;
    private String name;
    private String cover;
    private int count;
    private int time;
    private List<PhotosBean> photos;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getCover() {
        return cover;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public int getTime() {
        return time;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * 相册里的一张图片
     */
    public static class PhotosBean extends BaseObservable {

        /**
         * Each photo holds one image, bindable so an item view can show it.
         */
        private String image;

        @Bindable
        public String getImage() {
            return image;
        }
    }
}
