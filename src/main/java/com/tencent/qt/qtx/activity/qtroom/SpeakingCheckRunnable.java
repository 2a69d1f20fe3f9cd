/*
 * Scans five speaking slots. Each occupied slot with fewer than 8 speak ticks gets a UI-thread
 * task that calls stopSpeaking, and the ticks of every occupied slot are then reset.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.framework.log.QTLog;

class SpeakingCheckRunnable implements Runnable 
{
	final QTMicRoomActivity.SpeakingUserManager tracker;
	
	SpeakingCheckRunnable( QTMicRoomActivity.SpeakingUserManager tracker )
	{
		this.tracker = tracker;
	}
	
	public void run() 
	{
		QTLog.i("SpeakingUser", "Check SpeakingUser ");
		
		for ( int i=0; i<5; i++ )
		{
			if ( tracker.slotFree[i] == false )
			{
				// For example, 3 ticks since the last reset stops the slot, while 8 or more leaves
				// it speaking.
				if ( tracker.slots[i].getSpeakTicks() < 8L )
				{
					final QTMicRoomActivity.SpeakingSlot slot = tracker.slots[i];
					
					tracker.owner.runOnUiThread(new SpeakingUpdateRunnable(this, slot));
				}
				
				tracker.slots[i].resetTicks();
			}
		}
	}
}
