/*
 * Runnable wrapper that calls the TestActivity's resetUi when it runs.
 */
package com.tencent.qt.qtx.activity;

class TestActivityRefreshTask implements Runnable {
	final TestActivity activity;
	
	TestActivityRefreshTask(TestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		this.activity.resetUi();
	}
}
