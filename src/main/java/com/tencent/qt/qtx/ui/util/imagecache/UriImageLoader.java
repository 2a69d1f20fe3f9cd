/*
 * Loads the string data behind a uri through the shared JsonRequestCache and hands it to
 * callbacks. load asks the cache with a fresh request id and reports any non-empty result at once
 * with sync true. Callbacks kept for later are held softly under that id until the cache calls
 * onLoaded, which delivers with sync false and drops the entry.
 */
package com.tencent.qt.qtx.ui.util.imagecache;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.tencent.qt.base.channel.ChannelHost;

import java.io.IOException;
import java.lang.ref.SoftReference;

/**
 * Helper class to load the string data behind a Uri and hand it to callbacks.
 * 
 */
public class UriImageLoader implements JsonRequestCache.LoadListener {

	static private final String TAG = UriImageLoader.class.getSimpleName();
	private final SparseArray<SoftReference<LoadCallback>> pendingCallbacks = new SparseArray<SoftReference<LoadCallback>>();

	private Context context;
	private JsonRequestCache fetcher;

	public interface LoadCallback {
		void onLoaded(Uri uri, String data, boolean sync);
	};

	private static class SingletonHolder {
		static UriImageLoader INSTANCE = new UriImageLoader(ChannelHost.getInstance().getContext());
	}

	public static UriImageLoader getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private UriImageLoader(Context context) {
		fetcher = JsonRequestCache.getInstance(context);
		this.context = context;
		fetcher.addListener(this);
	}

	@Override
	protected void finalize() throws Throwable {
		unregister();
		super.finalize();
	}

	public void unregister() {
		fetcher.removeListener(this);
	}

	@Override
	public void onLoaded(int reqId, Uri uri, String data) {
		// A collected callback is simply dropped; either way each id is delivered at most once.
		SoftReference<LoadCallback> callbackRef = pendingCallbacks.get(reqId);
		if (callbackRef != null) {
			LoadCallback callback = callbackRef.get();
			if (callback == null) {
				pendingCallbacks.remove(reqId);
				return;
			}
			callback.onLoaded(uri, data, false);
			pendingCallbacks.remove(reqId);
		}
	}

	public boolean load(String uri, LoadCallback callback, boolean disableAsyncLoad) {
		return load(Uri.parse(uri), callback, disableAsyncLoad);
	}

	public boolean load(Uri uri, LoadCallback callback, boolean disableAsyncLoad) {
		if (uri == null || callback == null) {
			return false;
		}

		int loaderId = fetcher.nextId();
		String data = null;
		try {
			data = fetcher.getOrLoad(loaderId, uri);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (data != null && !data.equals("")) {
			callback.onLoaded(uri, data, true);
		}

		// Worked cases: null data registers the callback and returns false; data with
		// disableAsyncLoad false is delivered now and also registered, so it may arrive again; an
		// empty string with disableAsyncLoad true is neither delivered nor registered, yet returns
		// true.
		if (data == null || !disableAsyncLoad) {
			pendingCallbacks.put(loaderId, new SoftReference<LoadCallback>(callback));
		}

		return !(data == null);
	}
}
