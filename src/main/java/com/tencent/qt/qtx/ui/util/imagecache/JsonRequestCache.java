/*
 * Caches the text bodies of HTTP requests keyed by URI, both in a StringMemCache and on disk
 * through BaseFileCache with a ".json" suffix. getOrLoad looks in memory, then on disk, and on a
 * miss, or whenever lazy is set, queues a LoadTask on the executor. The task's fetch downloads the
 * text and stores it in both caches when isCacheable allows. It then posts a LoadResult to the
 * main-thread handler, which hands it to every registered LoadListener. pendingTasks ties request
 * ids to tasks, and a result is delivered only while its id is still there.
 */
package com.tencent.qt.qtx.ui.util.imagecache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.tencent.qt.base.util.http.HttpUtils;
import com.tencent.qt.framework.log.QTLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.ClientProtocolException;

public class JsonRequestCache extends BaseFileCache<String, String>
{
	private final static String TAG = JsonRequestCache.class
			.getSimpleName();

	// Typically you would have a single manager for the entire app.
	private static JsonRequestCache instance;
	public interface LoadListener
	{
		void onLoaded(int requestId, Uri uri, String result);
	}

	private final HashSet<LoadListener> listeners = new HashSet<LoadListener>();
	/**
	 * Emptied entirely by onOutOfMemory; removeEntry also drops single keys from it.
	 */
	private StringMemCache<String> memCache = new StringMemCache<String>(10485760);

	/**
	 * Guarded by synchronized(this) in nextId, so ids run 0, 1, 2 and so on without repeats within
	 * one instance.
	 */
	private Integer counter = 0;
	/**
	 * Queued tasks are ordered by LoadTask.compareTo, so the newest request runs first. Because
	 * the priority queue is unbounded, ThreadPoolExecutor never starts threads beyond the two core
	 * ones.
	 */
	private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 128, 1, TimeUnit.SECONDS,
			new PriorityBlockingQueue<Runnable>());

	/**
	 * LoadTask.run synchronizes on this map, so its check and remove are one atomic step. A later
	 * startLoad with the same id replaces the stored task.
	 */
	@SuppressLint("UseSparseArrays")
	private final Map<Integer, Runnable> pendingTasks = Collections
			.synchronizedMap(new HashMap<Integer, Runnable>());
	private final InFlightKeys<String> inFlightKeys = new InFlightKeys<String>();
	private final MainThreadHandler mainHandler;
	/**
	 * Maps a URI's hashCode to its string form, so repeated lookups reuse one key string.
	 */
	private final SparseArray<String> uriKeys;
	private final Resources resources;
	
	Context context;



	public JsonRequestCache(Context context, File cacheDir)
	{
		super(cacheDir, null, ".json");
		mainHandler = new MainThreadHandler(this);
		uriKeys = new SparseArray<String>();
		resources = context.getResources();
		this.context = context;
	}

	public static JsonRequestCache getInstance(Context context)
	{
		// The directory under external storage is used only when storage is mounted and the
		// directory exists or can be created; otherwise the app's internal cache directory is
		// used. The instance is built once and then reused.
		if (instance == null)
		{
			File cacheDir = null;
			boolean existsDir = false;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState()))
			{
				cacheDir = new File(Environment.getExternalStorageDirectory(),
						"/tencent/Qtl/request");
				if (cacheDir.exists() || cacheDir.mkdirs())
				{
					existsDir = true;
				}
			}
			if (existsDir == false)
			{
				cacheDir = context.getCacheDir();
			}
			instance = new JsonRequestCache(context, cacheDir);
		}
		return instance;
	}

	public int nextId()
	{
		synchronized (this)
		{
			return counter++;
		}
	}

	@Override
	protected void writeString(String key, String result, OutputStream output)
	{
		try {
			// Encoding or write errors are printed and swallowed, so the caller gets no signal
			// that nothing was stored.
			output.write(result.getBytes("UTF-8"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String readAll(String key, InputStream in)
	{
		String outputResult = null;
		try
		{	
			// Line terminators are dropped, so a stored "a\nb" is read back as "ab". On
			// OutOfMemoryError the memory cache is emptied and null is returned.
			StringBuilder sb = new StringBuilder();
			Scanner scanner = new Scanner(in); 
			while (scanner.hasNextLine()) {
				sb.append(scanner.nextLine());
			}
			outputResult = sb.toString();
		} catch (OutOfMemoryError e)
		{
			onOutOfMemory();
		}
		return outputResult;
	}

	private void onOutOfMemory()
	{
		QTLog.w(TAG, "out of memory, clearing mem cache");
		memCache.evictAll();
	}

	public void addListener(LoadListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(LoadListener listener)
	{
		listeners.remove(listener);
	}

	private void notifyListeners(LoadResult loadResult)
	{
		for (LoadListener listener : listeners)
		{
			listener.onLoaded(loadResult.requestId, loadResult.uri, loadResult.result);
		}
	}

	public String uriToKey(Uri uri)
	{
		final int hash = uri.hashCode();
		synchronized (uriKeys)
		{
			String key = uriKeys.get(hash);
			if (key == null)
			{
				key = uri.buildUpon().build().toString();
				uriKeys.put(hash, key);
			}
			return key;
		}
	}

	public String getFromMemCache(String key)
	{
		String result = memCache.get(key);
		if (result != null)
		{
			// touch(key) is applied on a hit, so memory hits also refresh the disk entry's state
			// in BaseFileCache.
			touch(key);
		} else
		{
			result = null;
		}
		return result;
	}

	public void putInMemCache(String key, String value)
	{
		memCache.put(key, value);
	}
	
	// The hall info script is only cached when it carries a room list.
	private boolean isCacheable(Uri uri,String result)
	{
		// The match is by substring anywhere in the URI. Such a response is cacheable only if it
		// contains {"rooms", so a body of "[]" is rejected; every other URI is cacheable.
		if(uri.toString().indexOf("://static.example/images/js/qt/yl/hall/entertainment_hall_info.js") >= 0){
			if(result == null || ("").equals(result) || result.indexOf("{\"rooms\"") == -1){
				return false;
			}else{
				return true;
			}
		}
		return true;
	}

	/** This is run on a background thread. */
	public String fetch(Uri uri) throws ClientProtocolException,
			IOException, ImageCacheException
	{
		final String key = uriToKey(uri);
		// The key is marked in flight for the duration of the download; the finally block removes
		// it even when an exception is thrown.
		inFlightKeys.add(key);
		try
		{
			String result = null;
			if (result == null || result.equals(""))
			{
				// A non-empty, cacheable result is written to disk here and to memory below.
				result = requestString(this.context,uri.toString());
				if (result != null && !result.equals("") && isCacheable(uri, result))
				{
					put(key, result);
				}
			}
			// Only null raises ImageCacheException; an empty string is returned as is without
			// being cached.
			if (result == null)
			{
				throw new ImageCacheException(
						"got null result from request to scale");
			}
			if (result != null && !result.equals("") && isCacheable(uri, result))
			{
				putInMemCache(key, result);
			}
			return result;
		} finally
		{
			inFlightKeys.remove(key);
		}
	}
	
	/**
	 * Any exception from HttpUtils.getFromWeb is printed and turned into "", so network failures
	 * reach fetch as an empty result rather than an exception.
	 */
	private static String requestString(Context c,String url){
    	String archivedImagePath = "";
		try{
	       	archivedImagePath = HttpUtils.getFromWeb(c,url);
	       	if(archivedImagePath.equals(null))
	       		archivedImagePath.equals("");
		}catch(Exception e){
			e.printStackTrace();
		}
		return archivedImagePath;
    }
	
	@Override
	public synchronized boolean removeEntry(String key)
	{
		// Synchronized and also evicts the memory copy, so a later getOrLoad cannot serve the
		// removed value from memory.
		boolean result = super.removeEntry(key);
		memCache.remove(key);
		return result;
	}
	
	public String getOrLoad(int requestId, Uri uri) throws IOException
	{
		// lazy is true here, so a background refresh starts even when a cached value is returned.
		return getOrLoad(requestId, uri, true);
	}

	/** This is the essential method for the UI thread: */
	public String getOrLoad(int requestId, Uri uri, boolean lazy)
			throws IOException
	{
		final String key = uriToKey(uri);
		String result = getFromMemCache(key);
		// An empty string counts as a miss in both layers. Example: a memory hit with lazy=false
		// returns at once with no load, while lazy=true returns the same value and still queues a
		// refresh whose result reaches the listeners later.
		if (result == null || result.equals("")){
			result = get(key);
		}
		boolean cacheMiss = (result == null || result.equals("")) ;
		if (cacheMiss || lazy)
		{
			startLoad(requestId, uri);
		}
		return result;
	}

	public void startLoad(int requestId, Uri uri)
	{
		final Runnable task = new LoadTask(requestId, uri);
		// The id is registered before execute, so the task finds its id when it finishes; a task
		// whose id is gone delivers nothing.
		pendingTasks.put(requestId, task);
		executor.execute(task);
	}

	/** Background loads: */
	private class LoadTask implements Comparable<LoadTask>, Runnable
	{
		/**
		 * Creation time is the only ordering key used by the executor's priority queue.
		 */
		private final long createdNanos = System.nanoTime();
		private final int requestId;
		private final Uri uri;

		public int compareTo(LoadTask other)
		{
			return compareCreated(other);
		}

		public LoadTask(int requestId, Uri uri)
		{
			this.requestId = requestId;
			this.uri = uri;
		}

		public void run()
		{
			// On any caught failure nothing is posted to listeners, and the id is left in
			// pendingTasks.
			try
			{
				String result = fetch(uri);
				final LoadResult loadResult = new LoadResult(requestId, uri, result);
				synchronized (pendingTasks)
				{
					if (pendingTasks.containsKey(requestId))
					{
						pendingTasks.remove(requestId); 
						mainHandler.obtainMessage(MSG_LOADED, loadResult).sendToTarget();
					}
				}
			} catch (IllegalArgumentException e)
			{
				QTLog.e(TAG, e.getLocalizedMessage());
			} catch (OutOfMemoryError e)
			{
				onOutOfMemory();
			} catch (ClientProtocolException e)
			{		
				QTLog.e(TAG, e.getLocalizedMessage());
			} catch (IOException e)
			{
				QTLog.e(TAG, e.getLocalizedMessage());
			} catch (ImageCacheException e)
			{
				QTLog.e(TAG, e.getLocalizedMessage());
			}
		}

		// Newer tasks come first.
		public int compareCreated(LoadTask other)
		{
			// The comparison runs other against this, so a larger createdNanos sorts first.
			return Long.valueOf(other.createdNanos)
					.compareTo(this.createdNanos);
		}
	}

	private class LoadResult
	{
		final int requestId;
		final String result;
		final Uri uri;

		public LoadResult(int requestId, Uri uri, String result)
		{
			this.requestId = requestId;
			this.result = result;
			this.uri = uri;
		}
	}

	private final static int MSG_LOADED = 101;

	private static class MainThreadHandler extends Handler
	{
		private final JsonRequestCache owner;

		public MainThreadHandler(JsonRequestCache owner)
		{
			// Bound to the main looper, so notifyListeners, and every LoadListener.onLoaded, runs
			// on the UI thread.
			super(Looper.getMainLooper());
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case MSG_LOADED:
				owner.notifyListeners((LoadResult) msg.obj);
				break;
			}
		}
	}
}
