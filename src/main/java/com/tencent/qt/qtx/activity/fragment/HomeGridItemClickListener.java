package com.tencent.qt.qtx.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;

/**
 * A tap on a hall anchor joins that anchor's room, by the short id the grid shows (JoinRoomPopup joins by short id).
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
			JoinRoomPopup.showAndJoin(fragment.getActivity(), info.shortRoomId);
		}
	}
}
