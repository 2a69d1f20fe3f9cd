/*
 * Runnable that forwards every timer firing to its controller's onTimerTick method.
 */
package com.tencent.qt.base.room;

class LeftTimeTask implements Runnable {
	
	final MicOrderController owner;

	LeftTimeTask(MicOrderController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.onTimerTick();
	}
}
