/*
 * Runnable that ends a failed room entry. It cancels the enter-room activity's progress dialog and
 * then shows the message given at construction through MessageUtil.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.qtx.ui.util.MessageUtil;

class EnterRoomCancelTask implements Runnable {

	final EnterRoomActivity enterRoomActivity;
	private final String message;

	EnterRoomCancelTask( final EnterRoomActivity enterRoomActivity, final String message ) {
		this.enterRoomActivity = enterRoomActivity;
		this.message = message;
	}

	@Override
	public void run() {
		// Precondition: progressDialog is non-null when this runs. It is then set to null, so the
		// dialog is cancelled only once.
		this.enterRoomActivity.progressDialog.cancel();
		this.enterRoomActivity.progressDialog = null;
		MessageUtil.showMessage( this.enterRoomActivity, this.message, false );
	}
}
