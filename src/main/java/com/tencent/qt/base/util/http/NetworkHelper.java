/*
 * Reports whether the Wi-Fi network is connected or connecting, as read from the system
 * ConnectivityManager; it also holds a public Uri for telephony carriers.
 */
package com.tencent.qt.base.util.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class NetworkHelper {
	
	private static String TAG = "NetWorkHelper";
	
	public static Uri CARRIERS_URI = Uri.parse("content://telephony/carriers");
	
	public static boolean isWifiConnected(Context ctx) throws Exception {
		ConnectivityManager mgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netwf = mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Connecting counts as connected, so a Wi-Fi link still being set up returns true.
		if( netwf.isConnectedOrConnecting() ){
			return true;
		}
		return false;
	}	
}
