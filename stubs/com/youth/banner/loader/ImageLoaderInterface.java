package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the youth Banner library's image loader (com.youth.banner, not served here): makes
 * the view of one banner page and shows an image in it.
 */
public interface ImageLoaderInterface {

    void displayImage(Context context, Object path, View imageView);

    View createImageView(Context context);
}
