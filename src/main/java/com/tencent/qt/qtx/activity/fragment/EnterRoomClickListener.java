/*
 * Parses the typed room number as a long and hands it to JoinRoomPopup.showAndJoin; text that is
 * not a valid long shows an error message instead.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;
import com.tencent.qt.qtx.ui.util.MessageUtil;

/**
 * The enter button: joins the room whose number is typed.
 */
class EnterRoomClickListener implements View.OnClickListener {
	final EnterRoomFragment fragment;

	EnterRoomClickListener(EnterRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinRoomPopup.showAndJoin(fragment.getActivity(), Long.parseLong(fragment.roomNumInput.getText().toString()));
		} catch (NumberFormatException e) {
			MessageUtil.showMessage(fragment.getActivity(), "输入房间号码不对", false);
		}
	}
}
