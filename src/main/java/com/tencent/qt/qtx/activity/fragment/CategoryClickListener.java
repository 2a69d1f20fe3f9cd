package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.MainActivity;

/**
 * The title's category icon: opens or closes the main screen's side menu.
 */
class CategoryClickListener implements View.OnClickListener {
	final AnchorFragment fragment;

	CategoryClickListener(AnchorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) fragment.getActivity()).getSlidingMenu().toggle();
	}
}
