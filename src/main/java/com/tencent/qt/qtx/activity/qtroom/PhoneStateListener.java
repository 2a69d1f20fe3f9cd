/*
 * Tracks phone call state for the mic room: ringing or off-hook cancels pending message-114 posts
 * on uiHandler2, while idle schedules them.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.PhoneStateEvent;

class PhoneStateListener implements ValueListener<PhoneStateEvent>  
{
	final QTMicRoomActivity activity;

	PhoneStateListener(QTMicRoomActivity activity)
	{
	this.activity = activity;	
	}
	
	@Override
	public void onValue(PhoneStateEvent object) {
		if (object.phoneState == PhoneStateEvent.PhoneState.PHONE_STATE_RINGING)
		{
			activity.uiHandler2.removeMessages(114);
		}
		else if (object.phoneState == PhoneStateEvent.PhoneState.PHONE_STATE_OFFHOOK)
		{
			activity.uiHandler2.removeMessages(114);
		}
		else if (object.phoneState == PhoneStateEvent.PhoneState.PHONE_STATE_IDLE)
		{
			// Queues five copies of message 114, each carrying the IDLE ordinal in arg1, at 1, 2,
			// 3, 4 and 5 seconds. A later ring or off-hook removes whichever copies have not yet
			// run.
			for (int ii = 0; ii < 5; ++ii)
			{
				Message message=Message.obtain();
				message.arg1 = PhoneStateEvent.PhoneState.PHONE_STATE_IDLE.ordinal();
				message.what = 114;
				activity.uiHandler2.sendMessageDelayed(message, (ii+1)*1000);
			}		
		}
	}
	
}
