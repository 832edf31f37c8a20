/*
 * Mutable holder for the share link attached when 发帖: type, id, url, title and HTML, each with a
 * plain getter and setter and no data binding.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 发帖时附带的分享链接
 */
public class UrlDataBean {

    /**
     * The first four fields match PostBean's share fields by name; shareHtml has no counterpart
     * there.
     */
    private int shareType;
    private String shareId;
    private String shareUrl;
    private String shareTitle;
    private String shareHtml;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareHtml() {
        return shareHtml;
    }

    public void setShareHtml(String shareHtml) {
        this.shareHtml = shareHtml;
    }
}
