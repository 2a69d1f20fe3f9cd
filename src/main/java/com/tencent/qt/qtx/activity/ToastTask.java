/*
 * Runnable posted by QuickEnterPopup.onRoomError. It cancels and clears the popup's progress
 * dialog if there is one, then shows the error text given at construction through MessageUtil.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.util.ValueRunnable;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class ToastTask extends ValueRunnable {
	final QuickEnterPopup owner;
	
	ToastTask(QuickEnterPopup popup,String message) {
		super(message);
		owner  = popup;
	}

	@Override
	protected void doRun(Object value) {
		String message = (String)value;
		showMessage(message);
	}
	protected void showMessage(String message){
		if(owner.progressDialog != null) {
			owner.progressDialog.cancel();
			owner.progressDialog = null;
		}
		MessageUtil.showMessage(owner.getAppContext(), message, false);
	}
}
