/*
 * Click handler that sends every click, from whatever view, to the activity's presentFlower.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class PanelButtonClickListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	PanelButtonClickListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.presentFlower();
	}
}
