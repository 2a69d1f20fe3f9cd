/*
 * Click handler that calls finish on the owning QTRoomActivity whenever its view is tapped.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{

	private final QTRoomActivity activity;
	
	CloseClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.finish();
	}
}
