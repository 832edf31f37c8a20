package com.microquation.linkedme.android;

/**
 * Stand-in for the LinkedME deep-link SDK, a service that is not part of this build: no links
 * are handled, the calls the app makes do nothing.
 */
public class LinkedME {

    private static final LinkedME INSTANCE = new LinkedME();

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public void setImmediate(boolean immediate) {
    }
}
