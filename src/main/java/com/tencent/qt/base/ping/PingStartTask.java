package com.tencent.qt.base.ping;

/**
 * Starts manager.pingTask when it runs, if it is still the task current at construction, so
 * sends happen on the handler's looper rather than the caller's thread.
 */
class PingStartTask implements Runnable {
	final PingManager manager;
	private final Object task;
	PingStartTask(PingManager manager) {
		this.manager = manager;
		this.task = manager.pingTask;
	}
	
	@Override
	public void run() {
		Object current = manager.pingTask;
		if (current == null || current != task) {
			return;
		}
		manager.pingTask.startAll();
	}
}
