/*
 * Answers Network's two questions from the system ConnectivityManager, looking up the active
 * network afresh on each call so nothing is cached.
 */
package com.tencent.qt.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network from the ConnectivityManager. */
public class QTNetworkSensor {
	private final Context context;

	public QTNetworkSensor(Context context) {
		// The application context is kept so the sensor does not hold on to an activity or service
		// context.
		this.context = context.getApplicationContext();
	}

	private NetworkInfo active() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null manager or no active network reads as disconnected in both checks.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public boolean hasAvailableNetwork() {
		NetworkInfo info = active();
		return info != null && info.isConnected();
	}

	public boolean isWifiActive() {
		NetworkInfo info = active();
		// A connection over any transport other than Wi-Fi gives false here, which NetworkUtil
		// then reports as mobile.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
