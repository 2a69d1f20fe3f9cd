package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.MainActivity;

/**
 * The category icon of the hall, the anchors and the settings: opens or closes the main screen's
 * side menu.
 */
class CategoryClickListener implements View.OnClickListener {
	final SlideBaseFragment fragment;

	CategoryClickListener(SlideBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) fragment.getActivity()).getSlidingMenu().toggle();
	}
}
