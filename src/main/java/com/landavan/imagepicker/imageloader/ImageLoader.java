/*
 * Static helpers built on Glide. save2SDCard starts an asynchronous load of a URL and reports to a
 * DownLoadCallBack, and saveBitmap2File writes a Bitmap to disk. save2SDCard itself writes no
 * file; a caller that wants one passes the Bitmap it got to saveBitmap2File.
 */
package com.landavan.imagepicker.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloads images with Glide and writes bitmaps to files.
 */
public class ImageLoader {

    public static final int TYPE_BITMAP = 1;

    /**
     * Downloads the image at url; the callback gets it as a Bitmap when type is TYPE_BITMAP,
     * otherwise as JPEG bytes. Call on the main thread; the callback runs there too.
     */
    public static void save2SDCard(Context context, String url, int type, final DownLoadCallBack callBack) {
        // Any type other than TYPE_BITMAP takes the bytes branch.
        if (type == TYPE_BITMAP) {
            // The SimpleTarget has no size set, so Glide loads the image at its original size.
            Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    callBack.onDownLoadSuccess(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    callBack.onDownLoadFailed();
                }
            });
        } else {
            // toBytes() re-encodes the decoded bitmap, so the bytes are a new encoding rather than
            // the downloaded file.
            Glide.with(context).load(url).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                    callBack.onDownLoadSuccessAsBytes(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    callBack.onDownLoadFailed();
                }
            });
        }
    }

    /**
     * Writes the bitmap as a JPEG named name into dir, replacing a file of that name.
     */
    public static void saveBitmap2File(Bitmap bitmap, File dir, String name) throws IOException {
        // mkdirs also makes missing parents, and a directory that already exists is left as it is.
        dir.mkdirs();
        File file = new File(dir, name);
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
