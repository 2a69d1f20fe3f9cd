package com.tencent.android.tpush.horse;

/** Stand-in for the push SDK's HTTP channel manager (SDK-internal); the task connects HTTP itself, so this one never has items to try. */
class HttpChannelManager {
	private static final HttpChannelManager instance = new HttpChannelManager();
	private int remain;
	private boolean running;

	static HttpChannelManager getInstance() {
		return instance;
	}

	int getRemainCount() {
		return remain;
	}

	boolean isRunning() {
		return running;
	}
}
