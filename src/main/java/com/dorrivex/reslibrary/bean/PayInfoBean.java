/*
 * Plain public-field holder with no methods, so callers read and write each parameter directly.
 */
package com.dorrivex.reslibrary.bean;

/**
 * 微信支付参数
 */
public class PayInfoBean {
    public String appid;
    public String partnerid;//商家ID
    public String prepayid; //预支付订单
    public String noncestr; //随机串，防重发
    public String timestamp;//时间戳
    public String packageValue;
    public String sign;
    public String param; //结果
}
