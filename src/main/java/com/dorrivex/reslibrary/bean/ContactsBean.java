/*
 * Pairs the two chat participants, the user and the service side, as ChatPersonBean objects with
 * plain getters and setters. Either one stays null until it is set.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 聊天联系人实体类
 */


public class ContactsBean {
    private ChatPersonBean userInfo;//用户人物
    private ChatPersonBean serviceInfo;//客服


    public ChatPersonBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ChatPersonBean userInfo) {
        this.userInfo = userInfo;
    }

    public ChatPersonBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ChatPersonBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }


}
