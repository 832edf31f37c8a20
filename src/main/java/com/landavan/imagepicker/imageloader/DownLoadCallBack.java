package com.landavan.imagepicker.imageloader;

import android.graphics.Bitmap;

/**
 * Receives the outcome of an ImageLoader download: a Bitmap, encoded image bytes, or a failure.
 */
public interface DownLoadCallBack {

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadSuccessAsBytes(byte[] bytes);

    void onDownLoadFailed();
}
