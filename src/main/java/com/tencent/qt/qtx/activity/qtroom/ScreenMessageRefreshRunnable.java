package com.tencent.qt.qtx.activity.qtroom;

class ScreenMessageRefreshRunnable implements Runnable 
{

	final ScreenMessageView view;
	
	ScreenMessageRefreshRunnable( ScreenMessageView view )
	{
		this.view = view;
	}
	
	public void run() {
		// Runs on the UI thread and redraws from the adapter's current list without changing it.
		view.adapter.notifyDataSetChanged();
	}
}
