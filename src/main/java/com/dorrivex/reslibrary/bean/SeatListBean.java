/*
 * Public-field holder that pairs a seat list with row and column counts and a showId.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class SeatListBean {
    public List<SeatBean> seats;
    public int columnCount;
    public int rowCount;
    public String showId;
}
