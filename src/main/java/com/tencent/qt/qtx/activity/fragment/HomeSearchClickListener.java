package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.QuickEnterPopup;

/**
 * The hall's search icon: opens the quick-enter popup (a room number, or a recent room).
 */
class HomeSearchClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	HomeSearchClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new QuickEnterPopup(fragment.getActivity()).showAtViewLocation(v);
	}
}
