/*
 * Holds one page of OrderBean items with its page and pageCount counters as public fields.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class OrderListBean {
    public List<OrderBean> pageList;
    public int page;
    public int pageCount;

}
