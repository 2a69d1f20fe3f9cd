/*
 * Runnable that QuickEnterPopup.onRoomMode posts to its UI handler. When it runs it cancels any
 * pending progress dialog, then starts the video room activity or the voice room activity,
 * depending on the room mode.
 */
package com.tencent.qt.qtx.activity;

import android.content.Intent;

import com.tencent.qt.base.util.ValueRunnable;
import com.tencent.qt.qtx.activity.qtroom.QTMicRoomActivity;
import com.tencent.qt.qtx.activity.qtroom.QTVideoRoomActivity;

class EnterRoomTask extends ValueRunnable {
	final QuickEnterPopup owner;
	

	EnterRoomTask(QuickEnterPopup popup, Integer value) {
		super(value);
		owner = popup;
	}

	@Override
	protected void doRun(Object value) {
		// doRun receives the Integer that was given to the constructor.
		Integer mode = (Integer)value;
		openRoom(mode);
	}
	
	protected void openRoom(Integer mode) {
		// The field is nulled after cancel, so a later ToastTask or EnterRoomTask skips the dialog
		// instead of cancelling it again.
		if(owner.progressDialog != null) {
			owner.progressDialog.cancel();
			owner.progressDialog = null;
		}
		Intent intent = null;
		// 这几种模式进入视频房间，其余进入语音房间
		if(mode == 1 || mode == 8 || mode == 4) {
			// Modes 1, 4 and 8 reach this branch; any other value, for example 2, starts the voice
			// room.
			intent = new Intent(owner.getAppContext(),QTVideoRoomActivity.class);
		} else {
			intent = new Intent(owner.getAppContext(),QTMicRoomActivity.class);
		}
		owner.getAppContext().startActivity(intent);
	}
}
