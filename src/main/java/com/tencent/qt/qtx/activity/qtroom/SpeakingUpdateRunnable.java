/*
 * UI-thread task, posted by SpeakingCheckRunnable, that calls stopSpeaking on the slot it was
 * given.
 */
package com.tencent.qt.qtx.activity.qtroom;

class SpeakingUpdateRunnable implements Runnable 
{
	final SpeakingCheckRunnable checker;
	private final QTMicRoomActivity.SpeakingSlot slot;
	
	SpeakingUpdateRunnable( SpeakingCheckRunnable checker, QTMicRoomActivity.SpeakingSlot slot )
	{
		this.checker = checker;
		this.slot = slot;
	}
	
	public void run() {
		this.slot.stopSpeaking();
	}
}
