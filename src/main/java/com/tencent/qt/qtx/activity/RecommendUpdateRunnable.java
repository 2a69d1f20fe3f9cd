/*
 * Runnable that hides a RecommendTypeListActivity's progress bar, replaces its adapter items with
 * the given data and refreshes the list. It changes views, so it must run on their thread.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

import java.util.List;

class RecommendUpdateRunnable implements Runnable {
	final RecommendTypeListActivity activity;
	private final List data;
	RecommendUpdateRunnable(RecommendTypeListActivity activity,List data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		activity.progressBar.setVisibility(View.GONE);
		activity.adapter.items.clear();
		activity.adapter.items.addAll(data);
		activity.adapter.notifyDataSetChanged();
	}
}
