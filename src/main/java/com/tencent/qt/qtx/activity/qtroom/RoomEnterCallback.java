/*
 * One-shot listener for room topology replies. It unregisters itself on the first value it
 * receives. It then forwards a reply to the activity handler as message 100 only when the reply
 * succeeded and belongs to the activity's room.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.extra.RoomTopoInfo;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;

class RoomEnterCallback implements ValueListener<RoomTopoInfo> {
	
	final RoomTopoActivity activity;
	
	RoomEnterCallback(RoomTopoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onValue(RoomTopoInfo topoInfo) {	
		// Unregistering comes before the checks, so a failed or unrelated reply still ends the
		// subscription.
		NotificationCenter.getInstance().unregister(RoomTopoInfo.class, this);
		
		if (topoInfo.result != 0 || topoInfo.ownerId != activity.roomInfo.roomId)
			return;
						
		Message msg = Message.obtain();
		msg.obj = topoInfo;
		msg.what = 100;
		activity.handler.sendMessage(msg);					
	}
}
