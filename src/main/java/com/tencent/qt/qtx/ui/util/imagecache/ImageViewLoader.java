/*
 * Shows images in ImageViews through the shared DrawableFetcher, for which this singleton
 * registers itself as listener. display checks the uri, cancels any earlier load whose id is
 * tagged on the view, tags the view with a fresh id and the uri, then asks the fetcher for a
 * drawable within the given bounds. A drawable returned at once is set directly; otherwise the
 * view waits in pendingViews under that id until onDrawableFetched delivers it. Views and
 * callbacks are held only softly, so entries whose targets were collected are dropped when their
 * result arrives.
 */
package com.tencent.qt.qtx.ui.util.imagecache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.util.ImageUrls;
import com.tencent.qt.qtx.R;

import java.io.IOException;
import java.lang.ref.SoftReference;

/**
 * Helper class to "show" image at ImageView, most times network.
 * 
 */
public class ImageViewLoader implements DrawableFetcher.DrawableFetchListener {

    /**
     * Pairs a callback with the view passed to it, both held softly so a request never keeps them
     * alive; onDrawableFetched delivers only when both still exist.
     */
    private class LoadRequest {
        SoftReference<DrawableCallback> callbackRef;
        SoftReference<View> viewRef;
    }

    static private final String TAG = ImageViewLoader.class.getSimpleName();
    /**
     * Views waiting for an asynchronous result, keyed by loader id; an entry is removed once its
     * result arrives.
     */
    private final SparseArray<SoftReference<ImageView>> pendingViews = new SparseArray<SoftReference<ImageView>>();
    private final SparseArray<LoadRequest> pendingRequests = new SparseArray<ImageViewLoader.LoadRequest>();
    private Context context;

    private DrawableFetcher fetcher;

    public static interface DrawableCallback {
        void onDrawableReady(View callbackObject, Drawable drawable);
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call, using the context from ChannelHost.
         */
        static ImageViewLoader INSTANCE = new ImageViewLoader(ChannelHost.getInstance().getContext());
    }

    public static ImageViewLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ImageViewLoader(Context context) {
        fetcher = DrawableFetcher.getInstance(context);
        this.context = context;
        fetcher.addListener(this);
    }

    public DrawableFetcher getFetcher() {
        return this.fetcher;
    }

    /**
     * Removes this listener from the fetcher if the instance is ever collected.
     */
    @Override
    protected void finalize() throws Throwable {
        unregister();
        super.finalize();
    }

    public void unregister() {
        fetcher.removeListener(this);
    }

    public boolean display(String uriStr, ImageView imageView, final int maxHeight) {
        Uri uri = Uri.parse(uriStr);
        return display(uri, imageView, maxHeight);
    }

    /**
     * A null or empty string, or a null view, returns false without touching the view; otherwise
     * the load has no size limits.
     */
    public boolean display(String uriStr, ImageView imageView) {
        boolean success = false;
        if (uriStr != null && imageView != null && !uriStr.equals("")) {
            Uri uri = Uri.parse(uriStr);
            success = display(uri, imageView, 0, 0);
        }
        return success;
    }

    public boolean display(Uri uri, ImageView imageView, final int maxHeight) {
        return display(uri, imageView, 0, maxHeight);
    }

    public boolean display(Uri uri, ImageView imageView, final int maxWidth, final int maxHeight) {
        if (uri == null || imageView == null) {
            return false;
        }

        int loaderId = fetcher.nextId();

        // Cancelling the view's previous id keeps a reused view, such as a list row, from being
        // filled by an older request.
        Integer oldLoaderId = (Integer) imageView.getTag(R.id.ic__load_id);
        if (oldLoaderId != null) {
            fetcher.cancel(oldLoaderId);
        }

        imageView.setTag(R.id.ic__load_id, loaderId);
        imageView.setTag(R.id.ic__uri, uri);

        Drawable drawable = null;
        try {
            // With a zero height the fetch is by width only, and with both bounds zero it has no
            // limits. With zero width and a height, the fetch is by height only.
            if (maxWidth == 0 || maxHeight == 0) {
                if (maxHeight == 0) {
                    drawable = fetcher.fetch(loaderId, uri, maxWidth, 0);
                }
                else if (maxWidth == 0 && maxHeight != 0) {
                    drawable = fetcher.fetch(loaderId, uri, maxHeight);
                }
            }
            else {
                drawable = fetcher.fetch(loaderId, uri, maxWidth, maxHeight);
            }
        } catch (IOException e) {
        }

        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            // No drawable, including after an IOException, means the view waits here until
            // onDrawableFetched reports this id.
            pendingViews.put(loaderId, new SoftReference<ImageView>(imageView));
        }
        // True only when the image was set during this call.
        return !(drawable == null);
    }

    @Override
    public void onDrawableFetched(int loaderId, Uri uri, Drawable drawable) {
        SoftReference<ImageView> imageViewRef = pendingViews.get(loaderId);
        LoadRequest associatedRequest = this.pendingRequests.get(loaderId);
        if (imageViewRef != null) {
            ImageView imageView = imageViewRef.get();
            if (imageView == null) {
                pendingViews.remove(loaderId);
                return;
            }
            // The uri tag guards against a view that was pointed at another uri since; tags are
            // cleared so a later display has nothing to cancel.
            if (uri.equals((imageView.getTag(R.id.ic__uri)))) {
                imageView.setImageDrawable(drawable);
                imageView.setTag(R.id.ic__load_id, null);
                imageView.setTag(R.id.ic__uri, null);
            }
            pendingViews.remove(loaderId);
        }

        if (associatedRequest != null) {
            View callbackView = associatedRequest.viewRef.get();
            DrawableCallback callback = associatedRequest.callbackRef.get();

            if (callbackView == null || callback == null) {
                pendingRequests.remove(loaderId);
                return;
            }

            try {
                // Same uri check as for views; removal in finally drops the entry even if the
                // callback throws.
                if (uri.equals((callbackView.getTag(R.id.ic__uri)))) {
                    callbackView.setTag(R.id.ic__load_id, null);
                    callbackView.setTag(R.id.ic__uri, null);
                    callback.onDrawableReady(callbackView, drawable);
                }
            } finally {
                pendingRequests.remove(loaderId);
            }
        }
    }

    public void displayUserAvatar(String domain, ImageView imageView, long uri, int area, long size) {
        // A zero size leaves the view unchanged; otherwise size becomes the maximum height and the
        // path is built from domain then area.
        if (size == 0) {
            return;
        }
        display(Uri.parse(String.format("http://p.qlogo.cn/qqtalk_user3/%s/%d", domain, area)), imageView,
                (int) size);
    }

    public void displayQqAvatar(long qq, long size, ImageView imageView) {
        // size is cast to int and used as the maximum height, with width unbounded.
        display(Uri.parse(ImageUrls.roomImageUrl(qq, 90)), imageView, (int) size);
    }

}
