/*
 * Performs HTTP GET requests through one lazily built, shared Apache HttpClient and returns the
 * response body as a string. getFromWeb appends params as a query string, runs the request and, on
 * status 200, decodes the body as UTF-8; for one script URL it reads through readResponse, which
 * unwraps gzip bodies. Non-200 statuses, parse errors and IO errors become a RuntimeException
 * carrying the localized httpError text. getHttpClient builds the client on first use, so timeouts
 * picked from the Wi-Fi state at that moment hold for all later calls.
 */
package com.tencent.qt.base.util.http;

import android.content.Context;
import android.util.Log;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class CustomHttpClient {
	
	private static String TAG = "CustomHttpClient";

    /**
     * Built once by getHttpClient and reused for every request; guarded by that method's class
     * lock.
     */
    private static HttpClient sharedClient;
    
    public static String getFromWeb(Context context, String url, NameValuePair... params ) throws Exception {
    	Log.d(TAG, "getFromWebByHttpClient url = " + url);
        try {       	
        	StringBuilder request = new StringBuilder();
        	request.append(url);
			if (params != null && params.length > 0) {
				request.append("?");
				for (int i = 0; i < params.length; i++) {
					if (i > 0) {
						request.append("&");
					}
					request.append(String.format("%s=%s",  params[i].getName(), params[i].getValue()));
				}
			}

			HttpGet httpGet =new HttpGet(request.toString());  
	        HttpResponse httpResponse = getHttpClient(context).execute(httpGet);
	        // Only 200 counts as success; every other code, including other 2xx codes, goes to the
	        // error branch.
	        if( httpResponse.getStatusLine().getStatusCode()== HttpStatus.SC_OK ) {
	        	// The hero_info branch and the final branch decode the same way; only the
	        	// entertainment hall script is read through readResponse, which handles gzip.
	        	if(url.indexOf("http://game.example/lolApp/hero_info/") >= 0){
	        		return EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
	        	}else if(url.indexOf("://static.example/images/js/qt/yl/hall/entertainment_hall_info.js") >= 0){
	        		String name = readResponse(httpResponse) ;
	        		QTLog.i("httptest", "http string=%s", name);
					return name;
	        	}else{
	        		return EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
	        	}
			} else {					    
				// Consuming the error body before throwing frees the connection for reuse by the
				// shared connection manager.
				HttpEntity errorEntity = httpResponse.getEntity();
				if (errorEntity != null) {
					errorEntity.consumeContent();
				}
				throw new RuntimeException(context.getResources().getString(R.string.httpError));
			}
        } catch( ParseException e ) {
    		// The RuntimeException thrown for a non-200 status passes through unchanged, since
    		// only ParseException and IOException are caught.
    		throw new RuntimeException(context.getResources().getString(R.string.httpError), e);
        } catch( IOException e ) {
    		Log.e(TAG, "IOException ");
    		e.printStackTrace();
    		throw new RuntimeException(context.getResources().getString(R.string.httpError), e);
        }
    }
    
	/**
	 * Returns the body decoded as UTF-8, wrapping it in GzipEntity when any Content-Encoding
	 * element is named gzip, case-insensitively; returns null if anything throws, because every
	 * exception is caught and only logged.
	 */
	public static String readResponse(HttpResponse response) {
		String result = null;
		try {
			HttpEntity entity = response.getEntity();
			Header contentEncoding = entity.getContentEncoding();
			if (contentEncoding != null) {
				HeaderElement[] elements = contentEncoding.getElements();
				for(int i = 0; i < elements.length; i++){
					if(elements[i].getName().equalsIgnoreCase("gzip")){
						entity = new HttpUtils.GzipEntity(entity);
						// The wrapped entity is set back on the response so the toString below
						// reads decompressed content.
						response.setEntity(entity);
						QTLog.i("httptest", "url zip zip zip");
						result = EntityUtils.toString(response.getEntity(), "UTF-8");
						return result;
					}
				}
			}
			QTLog.i("httptest", "url not zip");
			result = EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			QTLog.i("httptest", "url zip exception");
		}

		return result;
	}
	
    /**
     * synchronized makes concurrent first calls build only one client. It waits 1 s for a pooled
     * connection, 3 s on Wi-Fi or 10 s otherwise to connect, and 4 s for socket reads.
     */
    private synchronized static HttpClient getHttpClient(Context context) {
		if( sharedClient == null ) {
		    HttpParams params = new BasicHttpParams();
		    
		    ConnManagerParams.setTimeout(params, 1000);
		    HttpConnectionParams.setConnectionTimeout(params, HttpUtils.isWifiDataEnable(context) ? 3000 : 10000);
		    HttpConnectionParams.setSoTimeout(params, 4000);
		    
		    SchemeRegistry schemeRegistry = new SchemeRegistry();
		    schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		    schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		    // ThreadSafeClientConnManager lets the single shared client serve requests from
		    // several threads at once.
		    ClientConnectionManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

		    sharedClient = new DefaultHttpClient(cm, params);
		}
		return sharedClient;
	}
}
