/*
 * Public-field holder for a seating area with its per-ticket entries.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class SeatAreaBean {
    public String spaceAreaHtml;
    public String planImage;
    public String showId;
    public List<TicketDataBean> tickets;

    /**
     * A non-static inner class, so each instance needs an enclosing SeatAreaBean.
     */
    public class TicketDataBean {
        public String id;
        public float price;
        public String color;
    }
}
