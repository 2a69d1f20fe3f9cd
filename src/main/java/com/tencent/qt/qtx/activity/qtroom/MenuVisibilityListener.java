/*
 * Toggle listener for the room menu. Turning it on scrolls the room to the bottom if it is not
 * already there, and any toggle hides an open input panel.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.component.ToggleListener;

class MenuVisibilityListener implements ToggleListener {
	final QTBaseRoomActivity activity;

	MenuVisibilityListener(QTBaseRoomActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onToggled(boolean state) 
	{
		if (state && !activity.isAtBottom()) {
			activity.scrollBottom();
		}

		if(this.activity.inputFragment.isPanelShown())
		{
			this.activity.inputFragment.hidePanel();
			this.activity.inputFragment.setPanelShown(false);
		}
	}
	
}
