/*
 * Holds two coin figures from a lottery share, the running total and the amount gained this time,
 * as plain ints without change notification.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 抽奖分享
 */

public class LotteryShareBean {

    private int hasGungCoin;//总扭蛋币
    private int gungCoin;//本次得到扭蛋币

    public int getHasGungCoin() {
        return hasGungCoin;
    }

    public void setHasGungCoin(int hasGungCoin) {
        this.hasGungCoin = hasGungCoin;
    }

    public int getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(int gungCoin) {
        this.gungCoin = gungCoin;
    }
}
