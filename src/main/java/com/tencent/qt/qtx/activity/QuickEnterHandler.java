/*
 * Handler bound to the looper of the thread that builds the popup. Message code 100, which
 * VisitListDb.notifyChanged sends, rebuilds the history rows; other codes are ignored.
 */
package com.tencent.qt.qtx.activity;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.framework.log.QTLog;

class QuickEnterHandler extends Handler {
	final QuickEnterPopup owner;


	QuickEnterHandler(QuickEnterPopup popup) {
		this.owner = popup;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// 100 is the only code acted on.
		switch (msg.what) {
		case 100:
			QTLog.i("quickenter", "uihandler UI_MSG_UPDATE_RECENTLIST");
			owner.refreshHistory();
			break;

		default:
			break;
		}
	}
}
