/*
 * Click handler that sends every click, from whatever view, to the activity's toggleSubscription.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class TitleButtonClickListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	TitleButtonClickListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.toggleSubscription();
	}
}
