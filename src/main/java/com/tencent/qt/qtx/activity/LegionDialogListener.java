/*
 * Handles the legion screen's option menu. Only the item at index 2 does anything: it leaves the
 * current room through the room-action service and then finishes the activity. Every other index
 * is ignored.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.ui.component.ActionItem;
import com.tencent.qt.qtx.activity.qtroom.RoomOptionMenu;

class LegionDialogListener implements RoomOptionMenu.OnMenuItemSelectListener {
	final LegionActivity legionActivity;

	LegionDialogListener( final LegionActivity legionActivity ) {
		this.legionActivity = legionActivity;
	}

	@Override
	public void onMenuItemSelect( ActionItem action, int index ) {
		switch ( index ) {
			case 2:
				RoomActionHolder roomActionService = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
				// The room is exited before finish is called. The service lookup is dereferenced
				// directly, so the service must be registered.
				roomActionService.getProfile().exitRoom2();// 离开房间
				this.legionActivity.finish();
				break;
			default:
				break;
		}
	}
}
