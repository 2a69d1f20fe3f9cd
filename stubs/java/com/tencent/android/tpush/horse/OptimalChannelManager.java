package com.tencent.android.tpush.horse;

import com.tencent.android.tpush.logging.TLog;

/** Stand-in for the push SDK's channel chooser (SDK-internal): the state OptimalChannelTask reads and the failures it reports. */
class OptimalChannelManager {
	long lastStartTime;
	boolean tcpStarted;
	ChannelListener tcpListener;
	ChannelListener httpListener;
	int failures;

	void onChannelFailed() {
		failures++;
		tcpStarted = false;
	}

	static void handleFailure(OptimalChannelManager manager, String horseVersion) {
		TLog.e("XGHorse", "no usable strategy for horse version " + horseVersion);
		manager.onChannelFailed();
	}
}
