/*
 * Click handler that logs the click under the QTRoomActivity tag and then starts the activity's
 * exit animation through playExitAnimation.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

import com.tencent.qt.framework.log.QTLog;

class ScrollToTopClickListener implements View.OnClickListener
{

	private final QTRoomActivity activity;
	
	ScrollToTopClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		QTLog.v("QTRoomActivity", "click top");
		
		activity.playExitAnimation();
	}
}
