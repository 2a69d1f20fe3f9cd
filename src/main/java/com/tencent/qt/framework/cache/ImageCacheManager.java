/*
 * Keeps decoded bitmaps in memory behind soft references, so the garbage collector may reclaim
 * them under memory pressure. Entries are keyed by a hash of the file path. A lookup by path
 * decodes the file from disk on a miss and stores the result. Reclaimed references arrive on a
 * reference queue, and each insertion or clear first drains that queue to drop their map entries.
 * One shared instance is handed out by getInstance.
 */
package com.tencent.qt.framework.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qt.framework.crypt.MD5;
import com.tencent.qt.framework.util.StringUtils;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class ImageCacheManager {
    private Hashtable<String, BitmapSoftReference> hashRefs = new Hashtable<String, BitmapSoftReference>();
    private static ImageCacheManager instance;

    private ReferenceQueue<Bitmap> referenceQueue = new ReferenceQueue<Bitmap>();

    private ImageCacheManager() {
    }

    public static synchronized ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    public Bitmap getBitmapByPath(String filepath) {
        Bitmap bitmap = null;

        // The map key is the hex form of MD5.encode16 applied to the path. So getBitmapByKey finds
        // entries stored here only when given this derived key, not the raw path.
        String key = encryptKey(filepath);

        if (hashRefs.containsKey(key)) {
            BitmapSoftReference ref = (BitmapSoftReference) hashRefs.get(key);
            // An entry can be present yet yield null once its bitmap has been reclaimed. That case
            // falls through to a fresh decode below.
            bitmap = (Bitmap) ref.get();
        }

        if (bitmap == null) {
            try {
                bitmap = BitmapFactory.decodeFile(filepath);
                if (bitmap != null) {
                    addCache(bitmap, key);
                }
            } catch (Exception e) {
            }
        }

        return bitmap;
    }


    public Bitmap getBitmapByKey(String key) {
        Bitmap bitmap = null;

        if (hashRefs.containsKey(key)) {
            BitmapSoftReference ref = (BitmapSoftReference) hashRefs.get(key);
            bitmap = (Bitmap) ref.get();
        }

        return bitmap;
    }


    public void addCache(Bitmap bitmap, String key) {
        // Draining reclaimed references first keeps dead entries from piling up. put replaces any
        // reference already stored under the same key.
        clean();

        BitmapSoftReference ref = new BitmapSoftReference(bitmap, referenceQueue, key);
        hashRefs.put(key, ref);
    }

    public void clear() {
        clean();

        hashRefs.clear();

        // These calls run after every reference has been dropped from the map. Both are only
        // requests that the runtime may ignore.
        System.gc();
        System.runFinalization();
    }

    private String encryptKey(String key) {
        key = StringUtils.bytesToHexes(MD5.encode16(key));
        return key;
    }

    private void clean() {
        BitmapSoftReference ref = null;
        // Each queued reference carries its own key, so its entry is removed without scanning the
        // map.
        while ((ref = (BitmapSoftReference) referenceQueue.poll()) != null) {
            hashRefs.remove(ref.key);
        }

    }

    private class BitmapSoftReference extends SoftReference<Bitmap> {
        private String key;

        public BitmapSoftReference(Bitmap bitmap, ReferenceQueue<? super Bitmap> queue, String key) {
            super(bitmap, queue);
            this.key = key;
        }

    }
}
