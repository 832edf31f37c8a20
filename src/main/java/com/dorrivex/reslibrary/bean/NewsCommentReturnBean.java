/*
 * Carries the return of a comment call: the comment list, whether a reward was given, and the
 * experience and coins granted, all as plain fields without change notification.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

/**
 * 评论反参
 */
public class NewsCommentReturnBean {

    private List<NewsCommentBean> commentList;
    /**
     * An int flag, not a boolean; its values are not defined here.
     */
    private int isAward;//是否获取奖励
    private int exp;//经验
    private int gungCoin;//扭蛋币

    public List<NewsCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<NewsCommentBean> commentList) {
        this.commentList = commentList;

    }

    public int getIsAward() {
        return isAward;
    }

    public void setIsAward(int isAward) {
        this.isAward = isAward;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(int gungCoin) {
        this.gungCoin = gungCoin;
    }
}
