/*
 * An event carrying a list of photo paths; the list is kept and returned as given, without copying
 * it.
 */
package com.landavan.imagepicker.events;

import java.util.ArrayList;

/**
 * The paths of the photos just picked.
 */
public class PhotosSelectedEvent {

    private final ArrayList<String> urls;

    public PhotosSelectedEvent(ArrayList<String> urls) {
        this.urls = urls;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }
}
