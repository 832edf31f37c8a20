/*
 * Plain holder of four long counters and one int counter with getters and setters. It does not
 * extend BaseObservable, so setters raise no change events and bound views are not refreshed when
 * a value changes.
 */
package com.dorrivex.reslibrary.bean;

public class RedHotBean {

    private long show;
    private long activity;
    private long gashapon;
    private long starTrail;
    private int userMsg;

    public long getShow() {
        return show;
    }

    public void setShow(long show) {
        this.show = show;
    }

    public long getActivity() {
        return activity;
    }

    public void setActivity(long activity) {
        this.activity = activity;
    }

    public long getGashapon() {
        return gashapon;
    }

    public void setGashapon(long gashapon) {
        this.gashapon = gashapon;
    }

    public long getStarTrail() {
        return starTrail;
    }

    public void setStarTrail(long starTrail) {
        this.starTrail = starTrail;
    }

    public int getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(int userMsg) {
        this.userMsg = userMsg;
    }
}
