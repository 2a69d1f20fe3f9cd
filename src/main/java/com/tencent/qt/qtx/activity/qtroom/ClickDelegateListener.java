/*
 * Click handler that shows the activity's popup menu anchored at the clicked view, through
 * popupMenu.showAt.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ClickDelegateListener implements View.OnClickListener 
{
	final QTRoomActivity activity;
	
	ClickDelegateListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.popupMenu.showAt(v);
	}
}
