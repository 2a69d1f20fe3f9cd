package com.tencent.qt.qtx.activity.fragment;

/**
 * The room's mode has arrived, so the join is over: closes the join's progress dialog.
 */
class RoomModeRunnable implements Runnable {
	final HomeFragment fragment;
	final int mode;

	RoomModeRunnable(HomeFragment fragment, int mode) {
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public void run() {
		if (fragment.progressDialog != null) {
			fragment.progressDialog.dismiss();
		}
	}
}
