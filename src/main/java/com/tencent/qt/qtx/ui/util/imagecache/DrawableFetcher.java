/*
 * A process-wide singleton; getInstance keeps the resources of the first context it is given. On a
 * cache hit, fetch wraps the cached bitmap at once. On a miss, it queues a load, records its
 * Future in pending under the caller's id, and returns null. The load downloads, samples and
 * decodes the picture, caches it and posts deliver to the main thread. deliver sends the picture
 * to every listener only if the id is still pending. A second fetch under the same id replaces the
 * first one's entry, so ids from nextId keep fetches apart.
 */
package com.tencent.qt.qtx.ui.util.imagecache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads pictures by URI on a bounded pool and keeps the decoded bitmaps in a memory cache bounded in
 * bytes. A fetch answers from the cache at once, or returns null and later hands the picture to the
 * listeners on the main thread with the fetch's id; a cancelled id gets no delivery.
 */
public class DrawableFetcher {
    private static final String TAG = DrawableFetcher.class.getSimpleName();
    private static DrawableFetcher instance;

    public interface DrawableFetchListener {
        void onDrawableFetched(int id, Uri uri, Drawable drawable);
    }

    private final Resources resources;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<DrawableFetchListener> listeners = new CopyOnWriteArraySet<DrawableFetchListener>();
    /**
     * Guarded by synchronizing on itself. An entry decides whether a finished load still reaches
     * the listeners.
     */
    private final Map<Integer, Future<?>> pending = new HashMap<Integer, Future<?>>();
    /**
     * Four threads with an unbounded queue, so extra loads wait instead of adding threads. Idle
     * threads end after one second because the constructor allows core threads to time out.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    /**
     * sizeOf counts each bitmap's byte count, so the default bound is 4 MiB of pixels rather than
     * a number of entries.
     */
    private final LruCache<String, Bitmap> memCache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private int counter = 0;

    private DrawableFetcher(Context context) {
        resources = context.getResources();
        executor.allowCoreThreadTimeOut(true);
    }

    public static synchronized DrawableFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new DrawableFetcher(context);
        }
        return instance;
    }

    public void addListener(DrawableFetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DrawableFetchListener listener) {
        listeners.remove(listener);
    }

    public synchronized int nextId() {
        // Ids run 0, 1, 2 and so on. The method is synchronized so that two threads never receive
        // the same id.
        return counter++;
    }

    /** Bytes of decoded pixels the memory cache may hold. */
    public void setCacheSize(long bytes) {
        // The size is capped at Integer.MAX_VALUE because LruCache takes an int. resize evicts at
        // once if the cache is already over the new size.
        memCache.resize((int) Math.min(bytes, Integer.MAX_VALUE));
    }

    /** How many loads may run at once; the others wait in order. */
    public void setMaxTaskCount(int count) {
        // setMaximumPoolSize throws when the new maximum is below the core size. Growing therefore
        // raises the maximum first, and shrinking lowers the core first; going from 4 to 2 sets
        // core 2, then max 2.
        if (count > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(count);
            executor.setCorePoolSize(count);
        } else {
            executor.setCorePoolSize(count);
            executor.setMaximumPoolSize(count);
        }
    }

    public void cancel(int id) {
        synchronized (pending) {
            Future<?> task = pending.remove(id);
            if (task != null) {
                // cancel(false) lets a load that has already started run to the end. Its bitmap
                // still enters the memory cache, but deliver finds no entry and drops it.
                task.cancel(false);
            }
        }
    }

    public Drawable fetch(int id, Uri uri) throws IOException {
        return fetch(id, uri, 0, 0);
    }

    public Drawable fetch(int id, Uri uri, int maxHeight) throws IOException {
        return fetch(id, uri, 0, maxHeight);
    }

    /**
     * A zero bound does not limit. The picture is sampled down by powers of two while it stays at
     * least as large as the bounds.
     */
    public Drawable fetch(final int id, final Uri uri, final int maxWidth, final int maxHeight) throws IOException {
        // The bounds are part of the key, so one URI fetched at two sizes is cached twice, as
        // uri@0x0 and uri@0x120.
        final String key = uri + "@" + maxWidth + "x" + maxHeight;
        Bitmap bitmap = memCache.get(key);
        if (bitmap != null) {
            // A hit puts nothing in pending, so no listener is called for it.
            return new BitmapDrawable(resources, bitmap);
        }
        synchronized (pending) {
            // The task is submitted and recorded under the same lock, so deliver, which also takes
            // the lock, cannot look for the id before it is stored.
            pending.put(id, executor.submit(new Runnable() {
                public void run() {
                    try {
                        final Bitmap loaded = load(uri, maxWidth, maxHeight);
                        memCache.put(key, loaded);
                        mainHandler.post(new Runnable() {
                            public void run() {
                                deliver(id, uri, loaded);
                            }
                        });
                    } catch (IOException e) {
                        QTLog.e(TAG, "load %s: %s", uri, e);
                        // Dropping the id on failure means the listeners receive no call for this
                        // fetch.
                        cancel(id);
                    }
                }
            }));
        }
        return null;
    }

    private void deliver(int id, Uri uri, Bitmap bitmap) {
        synchronized (pending) {
            // Removing the entry here also limits each id to at most one delivery.
            if (pending.remove(id) == null) {
                return;
            }
        }
        for (DrawableFetchListener listener : listeners) {
            // Each listener gets its own BitmapDrawable wrapping the shared bitmap.
            listener.onDrawableFetched(id, uri, new BitmapDrawable(resources, bitmap));
        }
    }

    private static Bitmap load(Uri uri, int maxWidth, int maxHeight) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        // A connect or read timeout surfaces as an IOException, which leads to cancel(id).
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        byte[] data;
        InputStream in = connection.getInputStream();
        try {
            data = IOUtils.readLeftBytes(in);
        } finally {
            in.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // For example, 1000x800 with maxWidth 0 and maxHeight 150: halving gives 500x400 and then
        // 250x200, which pass, while 125x100 fails. So sample is 4 and the decoded picture is
        // 250x200.
        while ((maxWidth > 0 || maxHeight > 0)
                && options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // decodeByteArray returns null for data it cannot decode. Throwing IOException sends that
        // case down the same failure path as a network error.
        if (bitmap == null) {
            throw new IOException("not a picture");
        }
        return bitmap;
    }
}
