/*
 * Holds one int code that cannot change after construction; any int is accepted, not only the two
 * listed values.
 */
package com.dorrivex.reslibrary.events;

/**
 * Posted on login or logout; msg 1 = logged in, 0 = logged out.
 */
public class LoginOrLogoutEvent {
    private final int msg;

    public LoginOrLogoutEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
