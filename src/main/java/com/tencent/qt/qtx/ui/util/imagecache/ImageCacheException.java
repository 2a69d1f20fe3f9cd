package com.tencent.qt.qtx.ui.util.imagecache;

/** A load that ended without a result to cache. */
public class ImageCacheException extends Exception {
    public ImageCacheException(String message) {
        super(message);
    }
}
