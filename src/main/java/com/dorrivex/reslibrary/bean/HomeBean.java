/*
 * Holds home data: banner lists, featured banners and columns, where each column carries its own
 * news list.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class HomeBean {
    public List<BannerBean> appBannerData;
    public List<ColumnBean> appColumnData;
    public List<BannerBean> featuredBanner;

    public static class ColumnBean {
        public String id;
        public String name;
        public String logo;
        public List<NewsBean> appNews;
    }
}
