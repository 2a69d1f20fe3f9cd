package com.tencent.qt.framework.network;

import com.tencent.qt.base.util.QTNetworkSensor;

/** The device's network state, as told by the registered sensor; without one the network counts as available. */
public class Network {
	private static final Network instance = new Network();
	private volatile QTNetworkSensor sensor;

	public static Network getInstance() {
		return instance;
	}

	public void registerNetworkSensor(QTNetworkSensor sensor) {
		this.sensor = sensor;
	}

	public boolean hasAvailableNetwork() {
		QTNetworkSensor s = sensor;
		return s == null || s.hasAvailableNetwork();
	}

	public boolean isWifiActive() {
		QTNetworkSensor s = sensor;
		return s != null && s.isWifiActive();
	}
}
