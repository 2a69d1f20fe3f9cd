package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.qtx.ui.component.LoadingDialog;

/**
 * A join that timed out: closes the dialog.
 */
class HomeLoadingCallback implements LoadingDialog.Callback {
	final HomeFragment fragment;

	HomeLoadingCallback(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeout(LoadingDialog dialog) {
		dialog.dismiss();
	}
}
