/*
 * Exposes a member status code and reopen time through getters only; an unset status reads as 0.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 用户状态: memberStatus 1 normal, 2 banned until reopenTime
 */
public class UserStatusBean {

    private int memberStatus;
    private long reopenTime;

    public int getMemberStatus() {
        return memberStatus;
    }

    public long getReopenTime() {
        return reopenTime;
    }
}
