/*
 * Toggles the microphone: the current muted flag goes to setMicEnabled, so a muted mic is enabled
 * and an unmuted one disabled. The static flag, micOn and the button state are then flipped to
 * match.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

import com.qq.qtx.VoiceEngine;

class MicToggleClickListener implements View.OnClickListener 
{
	final QTMicRoomActivity activity;
	
	MicToggleClickListener( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		VoiceEngine.getInstance().setMicEnabled(QTMicRoomActivity.micMuted);
		
		if ( QTMicRoomActivity.micMuted )
		{
			activity.micOn = true;
			activity.micButton.setSelected(true);
			QTMicRoomActivity.micMuted = false;
		}
		else
		{
			QTMicRoomActivity.micMuted = true;
			activity.micOn = false;
			activity.micButton.setSelected(false);
		}
	}
}
