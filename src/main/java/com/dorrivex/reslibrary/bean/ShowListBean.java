/*
 * Public-field holder for one page of ShowBean items plus page and pageCount.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class ShowListBean {
    public List<ShowBean> content;
    public int page;
    public int pageCount;


}
