/*
 * Models one reply under a 球星分享 comment: who wrote it, whom it answers, and the text; plain
 * getters, no data binding.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 球星分享评论的回复
 */
public class ReplysBean {

    private int id;
    /**
     * User ids are ints here, while other beans in this package hold ids as Strings.
     */
    private int userId;
    private String userName;
    private int toUserId;
    private String toUserName;
    private String content;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getContent() {
        return content;
    }
}
