/*
 * Holds a circle's info, its page of posts and an int attention flag.
 */
package com.dorrivex.reslibrary.bean;

public class CircleDetailBean {
    public PostListBean pages;
    public CircleBean circleInfo;
    public int isAttention;
}
