/*
 * Click handler that sends every click, from whatever view, to the activity's applyAnchorIntimacy.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ActionButtonClickListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	ActionButtonClickListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.applyAnchorIntimacy();
	}

}
