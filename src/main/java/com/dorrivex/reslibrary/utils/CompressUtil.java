/*
 * Wraps a decode, downscale and JPEG re-encode in a lazy Observable that emits the new cache file
 * or an error.
 */
package com.dorrivex.reslibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;

/**
 * 图片压缩: scales the image down to at most MAX_SIDE px on its longer side and saves it as a
 * JPEG in the cache folder. The Observable works on the subscribing thread.
 */
public class CompressUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static Observable<File> asObservable(Context context, File file) {
        return Observable.fromCallable(() -> compress(context, file));
    }

    private static File compress(Context context, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Finds the largest power-of-two sample that keeps the longer side at least MAX_SIDE. For
        // 5000 px it goes 1 → 2 and stops, since 5000/4 = 1250 < 1280, so the decode is about 2500
        // px.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // A file that is not an image also ends here; fromCallable hands the IOException to
        // onError.
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        // Finishes the exact fit: 2500×1500 gives 1280/2500 = 0.512, so 1280×768. Images already
        // within MAX_SIDE keep their size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // The timestamp prefix keeps names apart, and the regex drops the last extension, so
        // "IMG_1.png" becomes "<millis>_IMG_1.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
