/*
 * Classifies the current connection through the shared Network, returning a NetworkStatus and, as
 * a side effect, storing the matching ConnectivityManager type in networkType.
 */
package com.tencent.qt.base.util;

import android.net.ConnectivityManager;

import com.tencent.qt.framework.network.Network;

public class NetworkUtil {
	/** ConnectivityManager type of the network getStatus last found (TYPE_MOBILE 0, TYPE_WIFI 1), -1 for none. */
	public static int networkType = -1;

	public static NetworkStatus getStatus() {
		Network network = Network.getInstance();
		NetworkStatus status;
		// Without a registered sensor, Network counts as available but not Wi-Fi, so the result is
		// then ReachableViaWWAN.
		if (!network.hasAvailableNetwork()) {
			status = NetworkStatus.NotReachable;
			networkType = -1;
		} else if (network.isWifiActive()) {
			status = NetworkStatus.ReachableViaWiFi;
			networkType = ConnectivityManager.TYPE_WIFI;
		} else {
			status = NetworkStatus.ReachableViaWWAN;
			networkType = ConnectivityManager.TYPE_MOBILE;
		}
		return status;
	}
}
