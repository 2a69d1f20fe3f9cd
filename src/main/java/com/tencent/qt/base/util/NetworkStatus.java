/*
 * The three reachability states NetworkUtil.getStatus reports: none, Wi-Fi or mobile data.
 */
package com.tencent.qt.base.util;

public enum NetworkStatus {
	NotReachable, ReachableViaWiFi, ReachableViaWWAN
}
