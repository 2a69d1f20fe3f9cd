package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.MainActivity;

/**
 * The hall's category icon: opens or closes the main screen's side menu.
 */
class HomeCategoryClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	HomeCategoryClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) fragment.getActivity()).getSlidingMenu().toggle();
	}
}
