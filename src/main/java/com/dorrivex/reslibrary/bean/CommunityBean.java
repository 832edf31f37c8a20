/*
 * Holds community data: artist and normal circle lists with their counts, banners and a page of
 * posts.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class CommunityBean {
    public List<CircleBean> normals;
    public List<CircleBean> artists;
    public List<BannerBean> banners;
    public PostListBean pages;
    public int artistCount;
    public int normalCount;
}
