/*
 * Runs when a loading dialog's timer expires: tells the callback about the timeout, if one is set,
 * and then dismisses the dialog.
 */
package com.tencent.qt.qtx.ui.component;

class DelayedDismissRunnable implements Runnable {

	final LoadingDialog dialog;
	
	DelayedDismissRunnable(LoadingDialog loadingdialog) {
		dialog = loadingdialog;
	}
	
	@Override
	public void run() {
		if(dialog.callback != null)
			dialog.callback.onTimeout(dialog);
		dialog.dismiss();
	}
	
}
