/*
 * UI-thread task for list-change callbacks: it assigns the given list to the mic order adapter by
 * reference and redraws.
 */
package com.tencent.qt.qtx.activity.qtroom;

import java.util.List;

class MicOrderChangeRunnable implements Runnable {

	final MicOrderView view;

	private final List orders;
	
	MicOrderChangeRunnable(MicOrderView view, List orders) {
		this.view = view;
		this.orders = orders;
	}
	
	@Override
	public void run() {
		view.adapter.orders = this.orders;
		view.adapter.notifyDataSetChanged();
	}
}
