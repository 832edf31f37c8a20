/*
 * Models one message, its optional reply and its sender for data binding; no setters exist, so the
 * values stay as first filled and no change is ever announced.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 消息
 */
public class MsgBean extends BaseObservable {

    private int msgType;
    private String content;
    private String reply;
    private int replyType;
    private String optReason;
    private String relationId;
    private long time;
    private UserVoBean userVo;

    public int getMsgType() {
        return msgType;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getReply() {
        return reply;
    }

    public int getReplyType() {
        return replyType;
    }

    @Bindable
    public String getOptReason() {
        return optReason;
    }

    public String getRelationId() {
        return relationId;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    @Bindable
    public UserVoBean getUserVo() {
        return userVo;
    }
}
