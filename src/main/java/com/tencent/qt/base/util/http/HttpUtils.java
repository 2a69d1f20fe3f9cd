/*
 * Groups HTTP helpers: a pass-through to CustomHttpClient.getFromWeb, a Wi-Fi check that treats
 * any failure as not on Wi-Fi, and GzipEntity, which CustomHttpClient.readResponse uses to
 * decompress gzip bodies.
 */
package com.tencent.qt.base.util.http;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.entity.HttpEntityWrapper;

public class HttpUtils {
	
	public static String getFromWeb(Context context, String url, NameValuePair... params ) throws Exception {
		return CustomHttpClient.getFromWeb(context, url, params);
	}
	
	public static boolean isWifiDataEnable(Context context) {
		boolean iswifi = false;
		// Any exception from NetworkHelper.isWifiConnected is logged, and the method then returns
		// false.
		try {
			iswifi = NetworkHelper.isWifiConnected(context);
		} catch (Exception e) {
			Log.e("httpUtils.isWifiDataEnable()", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}

		return iswifi;

	}
	
    public static class GzipEntity extends HttpEntityWrapper {
    	
		public GzipEntity(HttpEntity entity) {
			super(entity);
		}

		@Override
		public InputStream getContent() throws IOException,
				IllegalStateException {
			InputStream wrappedin = wrappedEntity.getContent();
	        // Each call wraps a fresh stream from the underlying entity in a GZIPInputStream.
	        return new GZIPInputStream(wrappedin);
		}

		@Override
		public long getContentLength() {
            // -1 means the length is unknown, because the decompressed size differs from the
            // wrapped entity's length.
            return -1;
		}
    }
}
