/*
 * Hides the video room's toolbar when tapped and clears titleBarVisible; a null toolbarLayout
 * leaves both untouched.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class HideToolbarClickListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	HideToolbarClickListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if(null!=activity.toolbarLayout)
		{
			// Clearing titleBarVisible also stops CountdownTask from posting timer text.
			activity.toolbarLayout.setVisibility(View.GONE);
			activity.titleBarVisible = false;
		}
	}
}
