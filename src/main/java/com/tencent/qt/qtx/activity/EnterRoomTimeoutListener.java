/*
 * Loading-dialog callback for when room entry times out. It clears the callback on the room-action
 * service's profile and then shows a message asking the user to try again.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class EnterRoomTimeoutListener implements LoadingDialog.Callback {

	final EnterRoomActivity enterRoomActivity;

	EnterRoomTimeoutListener( final EnterRoomActivity enterRoomActivity ) {
		this.enterRoomActivity = enterRoomActivity;
	}

	@Override
	public void onTimeout( LoadingDialog dialog ) {
		// Precondition: "roomaction_service" is registered, because the lookup result is
		// dereferenced directly.
		RoomActionHolder roomActionService = (RoomActionHolder) ChannelHost.getInstance().getService( "roomaction_service" );
		// The cast to RoomActionCallback selects the matching setCallback overload for the null
		// argument.
		roomActionService.getProfile().setCallback( (RoomActionCallback) null );
		MessageUtil.showMessage( this.enterRoomActivity, "进房超时 请重新尝试！", false );
	}
}
