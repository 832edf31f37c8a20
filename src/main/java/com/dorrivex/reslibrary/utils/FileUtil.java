/*
 * Locates the app's own external files folder and cache folder, and reports the cache folder's
 * total size as readable text.
 */
package com.dorrivex.reslibrary.utils;

import com.dorrivex.baselibrary.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件目录: app-specific folders, so no storage permission is needed.
 */
public class FileUtil {

    /** 根目录 (saved pictures): the app's external files folder */
    public static File getRootDir() {
        return BaseApplication.getInstance().getExternalFilesDir(null);
    }

    /** 缓存目录 (Glide's disk cache lives in it too) */
    public static File getCacheDir() {
        return BaseApplication.getInstance().getCacheDir();
    }

    /** 缓存大小, e.g. "0B", "12.50KB", "3.20MB" */
    public static String getCacheSize() {
        double size = sizeOf(getCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 while a larger unit remains, stopping at GB: 13312 bytes gives 13, shown
        // as "13.00KB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print as a whole number, e.g. "512B"; larger units get two decimals.
        return (unit == 0 ? String.valueOf((long) size) : new DecimalFormat("0.00").format(size)) + units[unit];
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file or for a folder it cannot list, and then the entry's
        // own length is counted.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
