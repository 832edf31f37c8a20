/*
 * Holds one page of circles with its page number and page count.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class CircleListBean {
    public List<CircleBean> pageList;
    public int pageCount;
    public int page;
}
