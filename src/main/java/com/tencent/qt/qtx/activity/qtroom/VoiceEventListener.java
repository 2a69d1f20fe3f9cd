/*
 * Receives voice quality events and posts each QualityKey as message 105 to the mic room's
 * uiHandler2, moving its handling onto that handler's thread.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.voice.QualityKey;

class VoiceEventListener implements ValueListener<QualityKey>  
{
	final QTMicRoomActivity activity;
	VoiceEventListener(QTMicRoomActivity activity)
	{
		this.activity = activity;	
	}

	@Override
	public void onValue(QualityKey object) {
		Message message=Message.obtain();
		message.obj = object;
		message.what = 105;
		activity.uiHandler2.sendMessage(message);
	}
	
}
