package com.dorrivex.reslibrary.bean;

/**
 * 客服对话的一方
 */
public class ChatPersonBean {
}
