/*
 * An immutable event holding one photo count, which getCount() returns.
 */
package com.landavan.imagepicker.events;

/**
 * The number of photos now selected (after a deletion or a clear).
 */
public class PhotoNumEvent {

    private final int count;

    public PhotoNumEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
