package com.qq.qtx;

/**
 * Called by the native engine (passed through setSpeechNotify) with speech events.
 */
public interface SpeechNotifyListener {
	int SpeechNotify(int nEvent, int nParam1, int nParam2);
}
