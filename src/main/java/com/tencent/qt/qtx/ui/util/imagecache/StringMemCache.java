package com.tencent.qt.qtx.ui.util.imagecache;

import android.util.LruCache;

/** Least-recently-used texts by key, bounded by their size in bytes (two a char, key included). */
public class StringMemCache<T extends CharSequence> extends LruCache<String, T> {
    public StringMemCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, T value) {
        return 2 * (key.length() + value.length());
    }
}
