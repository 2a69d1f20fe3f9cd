/*
 * Scroll listener for the room's QTListView that ignores the positions passed in and calls
 * scrollBottom on the room activity on every scroll callback.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.component.listview.QTListView;

class ListRefreshListener implements QTListView.ScrollListener {
	final QTBaseRoomActivity activity;

	ListRefreshListener(QTBaseRoomActivity activity)
	{
	this.activity = activity;
	}
	
    @Override
	public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int state) {
		activity.scrollBottom();
	}
	
}
