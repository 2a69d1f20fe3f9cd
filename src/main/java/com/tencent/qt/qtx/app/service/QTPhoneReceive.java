/*
 * Turns phone call broadcasts into app events through NotificationCenter. An outgoing call or a
 * ring posts a VideoStateBroadcast marking call start, and going idle posts one marking call end.
 * Every broadcast also posts a PhoneStateEvent. Static fields carry the call state from one
 * broadcast to the next, across receiver instances.
 */
package com.tencent.qt.qtx.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.room.PhoneStateEvent;
import com.tencent.qt.base.room.VideoStateBroadcast;
import com.tencent.qt.framework.log.QTLog;

public class QTPhoneReceive extends BroadcastReceiver {
	/**
	 * These values go into VideoStateBroadcast.operType: -1 when a call starts and -2 when it
	 * ends.
	 */
	private final int callStartCode = -1;
	private final int callEndCode = -2;

	/**
	 * Set true on ringing and false on an outgoing call. Later broadcasts read it to tell incoming
	 * calls from outgoing ones, and it is copied into PhoneStateEvent.active.
	 */
	private static boolean incomingCall = false;
	private static String incomingNumber = null;
    /**
     * A public flag other code can poll. It is true from ringing, dialing or off-hook until the
     * state returns to idle.
     */
    public static boolean inCall = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		VideoStateBroadcast vcb = new VideoStateBroadcast();
		PhoneStateEvent pe = new PhoneStateEvent();
		// Every action other than NEW_OUTGOING_CALL is treated as a phone state change, with the
		// state read from TelephonyManager.
		if (intent.getAction().equals(
				"android.intent.action.NEW_OUTGOING_CALL")) { // 呼出
			incomingCall = false; // 是不是来电
			final String phoneNumber = intent
					.getStringExtra("android.intent.extra.PHONE_NUMBER"); // 获取呼出号码
			QTLog.i("PhoneStatReceiver",
					"call OUT:");
			inCall = true;
			vcb.playingInfo = null;
			vcb.operType = callStartCode;
			NotificationCenter.getInstance().post(vcb);
			
			// An outgoing call is reported with the RINGING phone state, the same as an incoming
			// ring.
			pe.phoneState = PhoneStateEvent.PhoneState.PHONE_STATE_RINGING;

		} else { // 来电
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A call state outside these three cases posts no VideoStateBroadcast and leaves
			// pe.phoneState at whatever PhoneStateEvent starts with, yet pe is still posted below.
			switch (tm.getCallState()) {
			case TelephonyManager.CALL_STATE_RINGING: // 响铃
				incomingCall = true;
				incomingNumber = intent
						.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER); // 来电号码
				QTLog.i("PhoneStatReceiver", "RINGING :");
				inCall = true;
				vcb.playingInfo = null;
				vcb.operType = callStartCode;
				NotificationCenter.getInstance().post(vcb);
				pe.phoneState = PhoneStateEvent.PhoneState.PHONE_STATE_RINGING;

				break;
			case TelephonyManager.CALL_STATE_OFFHOOK: // 接听
				if (incomingCall) {
					QTLog.i("PhoneStatReceiver", "incoming ACCEPT :");
				} else {
					QTLog.i("PhoneStatReceiver",
							"outcoming ACCEPT :");
				}
				inCall = true;
				// Off-hook posts no VideoStateBroadcast, because the call start was already posted
				// on the ring or dial.
				pe.phoneState = PhoneStateEvent.PhoneState.PHONE_STATE_OFFHOOK;

				break;
			case TelephonyManager.CALL_STATE_IDLE: // 挂断
				if (incomingCall) {
					QTLog.i("PhoneStatReceiver", "incoming IDLE");
				} else {
					QTLog.i("PhoneStatReceiver",
							"outcoming IDLE :");
				}
				inCall = false;
				vcb.playingInfo = null;
				vcb.operType = callEndCode;
				NotificationCenter.getInstance().post(vcb);
				pe.phoneState = PhoneStateEvent.PhoneState.PHONE_STATE_IDLE;
				break;
			}
		}
		// active carries incomingCall as it stands after this broadcast. For example, it stays
		// true from the ring of an incoming call through to its hang-up.
		pe.active = incomingCall;
		NotificationCenter.getInstance().post(pe);


	}
}
