package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.MainActivity;

/**
 * The settings' category icon: opens or closes the main screen's side menu.
 */
class SettingCategoryClickListener implements View.OnClickListener {
	final SettingFragment fragment;

	SettingCategoryClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) fragment.getActivity()).getSlidingMenu().toggle();
	}
}
