/*
 * Click listener that, whichever view is clicked, asks the room activity to show its input bar
 * through showInputBar2.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
	final QTBaseRoomActivity activity;

	ToolbarClickListener(QTBaseRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showInputBar2();
	}
}
