/*
 * Runs one blocking GET per call and streams the body in 8 KB chunks to the content handler.
 * fetchInternetResource clears the stop flag and status, calls fetch, then disconnects any open
 * connection. It then notifies the error listener, the content handler and the completion listener
 * in that order, passing the result and the HTTP status. stopConn may be called from another
 * thread: it sets the volatile flag and disconnects the live connection, so a blocked read fails.
 */
package com.tencent.qt.framework.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with GET and streams its body to a ContentHandler. fetchInternetResource returns 0 when the body
 * was read to its end, -1 no network or no connection, -2 stopped by stopConn, -3 an HTTP status other than 2xx,
 * -4 a read error, -5 the handler refused the body in prepare, -6 the handler stopped it in handle.
 */
public class QTHttpClient {
	public interface OnConnectionListener {
		void onSuccess(QTHttpClient client);

		void onFail(QTHttpClient client);
	}

	public interface OnCompletionListener {
		void onComplete(QTHttpClient client, int mode, int error);
	}

	public interface OnErrorListener {
		void onError(QTHttpClient client, int mode, int error);
	}

	private final Network network;
	private OnConnectionListener connectionListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private ContentHandler contentHandler;
	private volatile boolean stopped;
	private volatile HttpURLConnection conn;
	private int status;

	public QTHttpClient(Network network) {
		this.network = network;
	}

	public void setOnConnectionListener(OnConnectionListener l) {
		connectionListener = l;
	}

	public void setOnCompletionListener(OnCompletionListener l) {
		completionListener = l;
	}

	public void setOnErrorListener(OnErrorListener l) {
		errorListener = l;
	}

	public void setContentHandler(ContentHandler handler) {
		contentHandler = handler;
	}

	public void stopConn() {
		stopped = true;
		HttpURLConnection c = conn;
		if (c != null) {
			c.disconnect();
		}
	}

	/** Fetches bytes from start to end inclusive (end -1: to the end of the resource). */
	public int fetchInternetResource(String url, long start, long end) {
		stopped = false;
		status = 0;
		int result;
		try {
			result = fetch(url, start, end);
		} catch (IOException e) {
			// An IOException after stopConn counts as a deliberate stop (-2). Any other, such as a
			// malformed URL or a failed getResponseCode, counts as a read error (-4).
			result = stopped ? -2 : -4;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			conn = null;
		}
		// A stop is not reported as an error, but the handler and the completion listener still
		// hear of it.
		if (result != 0 && result != -2 && errorListener != null) {
			errorListener.onError(this, result, status);
		}
		if (contentHandler != null) {
			contentHandler.complete(result, status);
		}
		if (completionListener != null) {
			completionListener.onComplete(this, result, status);
		}
		return result;
	}

	private int fetch(String url, long start, long end) throws IOException {
		if (!network.hasAvailableNetwork()) {
			return -1;
		}
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		conn = c;
		c.setConnectTimeout(10000);
		c.setReadTimeout(10000);
		// Range is sent only for a partial fetch: start 100 with end -1 sends bytes=100-, and
		// start 0 with end 499 sends bytes=0-499.
		if (start > 0 || end >= 0) {
			c.setRequestProperty("Range", "bytes=" + start + "-" + (end >= 0 ? String.valueOf(end) : ""));
		}
		try {
			c.connect();
		} catch (IOException e) {
			if (connectionListener != null) {
				connectionListener.onFail(this);
			}
			// A failed connect counts as no connection (-1), unless stopConn caused it.
			return stopped ? -2 : -1;
		}
		if (connectionListener != null) {
			connectionListener.onSuccess(this);
		}
		status = c.getResponseCode();
		// Only 2xx statuses pass, so a 206 partial response is accepted like 200.
		if (status / 100 != 2) {
			return -3;
		}
		long length = c.getContentLength();
		long total = length;
		String range = c.getHeaderField("Content-Range");
		// The total is the part after the slash: "bytes 100-199/1000" gives 1000 and "*" gives -1.
		// Without the header, the total equals the content length, which is -1 when unknown.
		if (range != null && range.lastIndexOf('/') >= 0) {
			String t = range.substring(range.lastIndexOf('/') + 1);
			total = "*".equals(t) ? -1 : Long.parseLong(t);
		}
		if (contentHandler != null && !contentHandler.prepare(length, total)) {
			return -5;
		}
		InputStream in = c.getInputStream();
		byte[] buf = new byte[8192];
		int r;
		while ((r = in.read(buf)) >= 0) {
			// The flag is checked after each read, so a stop seen between chunks drops the chunk
			// just read.
			if (stopped) {
				return -2;
			}
			if (contentHandler != null && !contentHandler.handle(buf, 0, r)) {
				return -6;
			}
		}
		return stopped ? -2 : 0;
	}
}
