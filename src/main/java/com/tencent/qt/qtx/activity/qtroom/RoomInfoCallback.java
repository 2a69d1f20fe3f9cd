/*
 * One-shot listener for room online info. It unregisters on the first value and passes that value
 * to the activity only when three conditions hold: the reply succeeded, it matches the activity's
 * room and it carries counts.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.RoomOnlineInfo;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;

class RoomInfoCallback implements ValueListener<RoomOnlineInfo> {
	
	final RoomTopoActivity activity;
	
	RoomInfoCallback(RoomTopoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onValue(RoomOnlineInfo value) {

		// Unregistering comes before the checks, so a mismatched reply also ends listening.
		NotificationCenter.getInstance().unregister(RoomOnlineInfo.class, this);
		
		if(value.result != 0 || value.roomId != activity.roomInfo.roomId)
    		return;
    	
    	if(value.onlineCounts != null)
    		activity.applyTopoUpdate(value);
	}
}
