/*
 * Holds a step code and, depending on the step, a phone number and a captcha, none of which change
 * after construction.
 */
package com.dorrivex.reslibrary.events;

/**
 * Posted by the bind-phone screen; msgType tells the step (3 = captcha countdown to resume).
 */
public class BindPhoneEvent {
    private final int msgType;
    private final String phone;
    private final String captcha;

    /**
     * This constructor and the two-argument one call the full constructor, so phone, captcha or
     * both are null; read msgType before relying on either.
     */
    public BindPhoneEvent(int msgType) {
        this(msgType, null, null);
    }

    public BindPhoneEvent(int msgType, String phone) {
        this(msgType, phone, null);
    }

    public BindPhoneEvent(int msgType, String phone, String captcha) {
        this.msgType = msgType;
        this.phone = phone;
        this.captcha = captcha;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPhone() {
        return phone;
    }

    public String getCaptcha() {
        return captcha;
    }
}
