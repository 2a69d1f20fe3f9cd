/*
 * Runnable posted with a delay by PingManager.ping; it calls the manager's onTimeout.
 */
package com.tencent.qt.base.ping;

class PingTimeoutTask implements Runnable {
	final PingManager manager;
	PingTimeoutTask(PingManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		manager.onTimeout();
	}
}
