/*
 * Stores and reads single string values on disk through DiskLruCache. I/O errors are swallowed, so
 * callers only ever see a value or null.
 */
package com.dorrivex.reslibrary.utils.disk;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘缓存 of strings (com.jakewharton:disklrucache) in a folder of the app's cache dir. Keys
 * must match [a-z0-9_-]{1,120}.
 */
public class DiskLruCacheHelper {

    /**
     * 10 MiB; beyond that, the least recently used entries are evicted.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    private final DiskLruCache cache;

    public DiskLruCacheHelper(Context context, String dirName) throws IOException {
        // App version 1 and one value per entry, so every read and write uses index 0; open throws
        // if the folder cannot be used.
        cache = DiskLruCache.open(new File(context.getCacheDir(), dirName), 1, 1, MAX_SIZE);
    }

    /** The cached value, or null when absent or unreadable */
    public String getAsString(String key) {
        try {
            DiskLruCache.Snapshot snapshot = cache.get(key);
            if (snapshot == null) return null;
            try {
                return snapshot.getString(0);
            } finally {
                // The snapshot holds open streams, so it is closed even when getString throws.
                snapshot.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores value under key; a write error leaves the cache without it */
    public void put(String key, String value) {
        try {
            DiskLruCache.Editor editor = cache.edit(key);
            // edit returns null while another edit of the same key is open, and the value is then
            // dropped.
            if (editor == null) return;
            editor.set(0, value);
            editor.commit();
            // Writes the journal out right away, after the commit.
            cache.flush();
        } catch (IOException e) {
            // nothing cached
        }
    }
}
