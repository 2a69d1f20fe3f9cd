/*
 * Dismisses the fragment's join dialog when one exists, then shows content as a message on the
 * fragment's activity.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.qtx.ui.util.MessageUtil;

/**
 * Shows a failed room join's message on the UI thread.
 */
class RoomErrorRunnable implements Runnable {
	final HomeFragment fragment;
	final String content;

	RoomErrorRunnable(HomeFragment fragment, String content) {
		this.fragment = fragment;
		this.content = content;
	}

	@Override
	public void run() {
		// progressDialog is null when no join dialog was created, so the message is still shown
		// without it.
		if (fragment.progressDialog != null) {
			fragment.progressDialog.dismiss();
		}
		MessageUtil.showMessage(fragment.getActivity(), content, false);
	}
}
