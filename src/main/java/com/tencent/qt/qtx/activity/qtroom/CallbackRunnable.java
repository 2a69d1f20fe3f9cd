/*
 * Wraps a password dialog listener so that its password submission can run later as a Runnable.
 */
package com.tencent.qt.qtx.activity.qtroom;

class CallbackRunnable implements Runnable {
	
	final RoomTopoActivity.PasswordDialogListener callback;
	
	CallbackRunnable(RoomTopoActivity.PasswordDialogListener callback){
		this.callback = callback;
	}
	
	@Override
	public void run() {
		callback.submitPassword();
	}
}
