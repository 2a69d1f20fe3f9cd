/*
 * Click listener tied to a RoomActivity; its onClick is empty, so a click is accepted and ignored.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class RoomFirstEmptyClickListener implements View.OnClickListener {
	final RoomActivity activity;

	RoomFirstEmptyClickListener(RoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
