/*
 * Models one 奖品 record with the winner, the gift, whether it was awarded, a share coin amount and
 * the delivery contact and address; it has getters only and takes no part in data binding.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 奖品
 */
public class PrizeBean {

    private String orderId;
    private String userName;
    private String giftName;
    private String giftImg;
    /**
     * A real boolean, unlike the int flags in other beans, so its getter is named isAward.
     */
    private boolean isAward;
    private int shareCoin;
    private String consignee;
    private String phone;
    private String address;

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public boolean isAward() {
        return isAward;
    }

    public int getShareCoin() {
        return shareCoin;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
