/*
 * An immutable event pairing a post operation type with a count; both are fixed at construction
 * and only read through the getters.
 */
package com.landavan.imagepicker.events;

/**
 * A change to a post: its type and the change in its comment count (e.g. +1 after commenting).
 */
public class PostOperationEvent {

    private final int type;
    private final int count;

    public PostOperationEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
