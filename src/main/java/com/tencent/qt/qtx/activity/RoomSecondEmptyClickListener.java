/*
 * Second RoomActivity click listener whose onClick is empty, so clicks on its view have no effect.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class RoomSecondEmptyClickListener implements View.OnClickListener {
	final RoomActivity activity;

	RoomSecondEmptyClickListener(RoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
