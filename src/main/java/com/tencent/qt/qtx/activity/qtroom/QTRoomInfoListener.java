/*
 * Passes key-value notifications whose key is RoomInfo, matched ignoring case, to the activity's
 * handleRoomInfo; all other keys are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.KeyValueListener;

import java.util.Map;

class QTRoomInfoListener implements KeyValueListener<Map<String,Object>>
{
	final QTRoomActivity activity;
	
	QTRoomInfoListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onKeyValue(String key, Map<String, Object> value)
	{
		if (key.equalsIgnoreCase("RoomInfo"))
		{
			activity.handleRoomInfo(value);
		}
	}
}
