/*
 * Forwards key-value notifications to the room activity. The map goes to onRoomInfoResult only
 * when the key equals "RoomInfo", ignoring case; other keys are dropped.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.KeyValueListener;

import java.util.Map;

class RoomInfoListener implements KeyValueListener<Map<String, Object>> {
	final QTBaseRoomActivity activity;

	RoomInfoListener(QTBaseRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onKeyValue(String key, Map<String, Object> object) {
		if (key.equalsIgnoreCase("RoomInfo")) {
			activity.onRoomInfoResult(object);
		}
	}
}
