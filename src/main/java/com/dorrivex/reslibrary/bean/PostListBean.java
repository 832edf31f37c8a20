/*
 * Holds a page of PostBean items, a separate TopPostBean list, and paging counters.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class PostListBean {
    public int page;
    public int pageCount;
    public List<PostBean> pageList;
    public List<TopPostBean> topList;
}
