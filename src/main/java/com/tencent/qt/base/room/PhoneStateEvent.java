/*
 * Carries a phone call state (ringing, off-hook or idle) together with an active flag.
 */
package com.tencent.qt.base.room;

/**
 * 通话状态消息
 */
public class PhoneStateEvent {
	public enum PhoneState{
		PHONE_STATE_RINGING,	// 响铃，来电
		PHONE_STATE_OFFHOOK, 	// 来电接通
		PHONE_STATE_IDLE		// 电话结束
	}
	
	public boolean active;
	public PhoneState phoneState;
}
