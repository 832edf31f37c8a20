/*
 * An envelope with public, mutable fields whose generic data field carries each endpoint's
 * payload.
 */
package com.dorrivex.reslibrary.network;

/**
 * The server's envelope: status 1 is success, any other status carries its message in info.
 */
public class BaseBean<T> {
    public int status;
    public String info;
    public T data;
}
