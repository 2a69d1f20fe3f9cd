/*
 * One-shot listener: on the first AccountInfo value it unregisters itself from NotificationCenter,
 * so it receives no later results.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;

class RoomMemberViewListener implements ValueListener<com.tencent.qt.base.account.AccountInfo> 
{
	final QTRoomMemberView view;
	
	RoomMemberViewListener( QTRoomMemberView view )
	{
		this.view = view;
	}
	
	public void onValue(com.tencent.qt.base.account.AccountInfo value) 
	{
		// Unregistering happens before the resultCode is read, so it occurs for failures too.
		NotificationCenter.getInstance().unregister(com.tencent.qt.base.account.AccountInfo.class, this);
		if (value.resultCode != 0 )
		{
		}
	}

}
