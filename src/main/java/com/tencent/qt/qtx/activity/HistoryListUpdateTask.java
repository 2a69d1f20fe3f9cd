/*
 * Runnable that replaces the history adapter's items with the given list, hides the empty view and
 * refreshes the list.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

import java.util.List;

class HistoryListUpdateTask implements Runnable {
	final HistoryActivity historyActivity;
	private final List items;

	HistoryListUpdateTask( final HistoryActivity historyActivity, final List items) {
		this.historyActivity = historyActivity;
		this.items = items;
	}

	@Override
	public void run() {
		// This changes views and adapter data, so it has to run on the UI thread.
		this.historyActivity.emptyView.setVisibility( View.GONE );
		// Clear followed by addAll keeps the adapter's own list object. An empty input leaves the
		// list empty while the empty view stays hidden.
		this.historyActivity.adapter.items.clear();
		this.historyActivity.adapter.items.addAll( this.items );

		this.historyActivity.adapter.notifyDataSetChanged();
	}

}
