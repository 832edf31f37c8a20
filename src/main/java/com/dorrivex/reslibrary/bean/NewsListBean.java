/*
 * Holds one page of news items with the total, page size, page count and page number.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class NewsListBean {
    public int total;
    public int size;
    public int pageCount;
    public int page;
    public List<NewsBean> content;
}
