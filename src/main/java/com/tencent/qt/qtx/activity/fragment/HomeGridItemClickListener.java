package com.tencent.qt.qtx.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;

/**
 * A tap on a hall anchor joins that anchor's room.
 */
class HomeGridItemClickListener implements AdapterView.OnItemClickListener {
	final HomeFragment fragment;

	HomeGridItemClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HomeFragment.AnchorInfo info = (HomeFragment.AnchorInfo) fragment.adapter.getItem(position);
		if (info != null) {
			JoinRoomPopup.showAndJoin(fragment.getActivity(), info.roomId);
		}
	}
}
