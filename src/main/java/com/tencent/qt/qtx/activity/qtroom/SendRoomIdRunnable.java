/*
 * Posts the remaining time to uiHandler2 as message 104, with leftTimeSeconds in arg1 and in obj
 * as text with an S suffix; for example, 30 gives "30S".
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

class SendRoomIdRunnable implements Runnable
{
	final QTMicRoomActivity activity;
	
	SendRoomIdRunnable( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void run()
	{
		String time = new StringBuilder().append(activity.leftTimeSeconds).append("S").toString();
		Message m = Message.obtain();
		m.obj = time;
		m.arg1 = activity.leftTimeSeconds;
		m.what = 104;
		activity.uiHandler2.sendMessage(m);
	}
}
