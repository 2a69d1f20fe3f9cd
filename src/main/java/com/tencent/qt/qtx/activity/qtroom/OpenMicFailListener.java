/*
 * Receives open-mic failure events, logs the RangePair's start and end, and posts message 113 to
 * the mic room's uiHandler2 so the failure is handled on that handler's thread.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RangePair;
import com.tencent.qt.framework.log.QTLog;

class OpenMicFailListener implements ValueListener<RangePair>  
{
	final QTMicRoomActivity activity;
	OpenMicFailListener(QTMicRoomActivity activity)
	{
		this.activity = activity;	
	}

	@Override
	public void onValue(RangePair object)
	{
		QTLog.i("QTMicRoomActivity", "OpenMicFailEvent n1:%d n2:%d", object.start, object.end);
		Message message=Message.obtain();
		message.what = 113;
		activity.uiHandler2.sendMessage(message);
	}
	
}
