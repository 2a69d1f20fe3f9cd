/*
 * Runnable that tells the mic-order list activity's adapter that its data changed, so the list
 * redraws.
 */
package com.tencent.qt.qtx.activity.qtroom;

class MicOrderRefreshRunnable implements Runnable
{
	final MicOrderListActivity activity;
	
	MicOrderRefreshRunnable(MicOrderListActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void run() 
	{
		this.activity.adapter.notifyDataSetChanged();		
	}
}
