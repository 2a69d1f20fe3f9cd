/*
 * Handles room option menu selections by position. Index 0 opens the VoiceController activity.
 * Index 2 calls exitRoom2 on the roomaction_service profile and then finishes the activity. Any
 * other index, such as 1, does nothing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Intent;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.activity.VoiceController;
import com.tencent.qt.qtx.ui.component.ActionItem;

class RoomMenuListener implements RoomOptionMenu.OnMenuItemSelectListener 
{
	final QTRoomActivity activity;
	
	RoomMenuListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onMenuItemSelect(ActionItem item, int index) {
		switch (index) {
		case 0:
			Intent intent = new Intent(activity, VoiceController.class);
			activity.startActivity(intent);
			break;
		case 2:
			((RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service")).getProfile().exitRoom2();
			activity.finish();
			break; 
		}
	}
}
