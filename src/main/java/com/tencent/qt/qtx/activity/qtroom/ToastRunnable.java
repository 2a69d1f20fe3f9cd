/*
 * Runnable that shows a fixed message over the room topology activity through MessageUtil, so the
 * message can be shown later from a posted task.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.util.MessageUtil;

class ToastRunnable implements Runnable {
	final RoomTopoActivity activity;
	
	private final String message;
	
	ToastRunnable(RoomTopoActivity activity, String message){
		this.activity =activity;
		this.message = message;
	}
	
	@Override
	public void run() {
		MessageUtil.showMessage(this.activity, this.message, true);
	}
	
}
