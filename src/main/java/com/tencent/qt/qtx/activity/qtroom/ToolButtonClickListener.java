/*
 * Click handler that sends every click, from whatever view, to the activity's gotoGift.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ToolButtonClickListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	ToolButtonClickListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.gotoGift();
	}
}
