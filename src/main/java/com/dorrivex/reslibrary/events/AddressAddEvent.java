/*
 * Holds one message string, set once when the event is built and never changed afterwards.
 */
package com.dorrivex.reslibrary.events;

/**
 * Posted after an address was added or edited.
 */
public class AddressAddEvent {
    private final String msg;

    public AddressAddEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
