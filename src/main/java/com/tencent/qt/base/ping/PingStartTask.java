package com.tencent.qt.base.ping;

/**
 * Reads manager.pingTask when it runs, so sends happen on the handler's looper rather than the
 * caller's thread.
 */
class PingStartTask implements Runnable {
	final PingManager manager;
	PingStartTask(PingManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		manager.pingTask.startAll();
	}
}
