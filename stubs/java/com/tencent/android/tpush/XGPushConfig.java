package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/** Stand-in for the push SDK's settings: the debug switch and the device token registerPush keeps. */
public class XGPushConfig {
	static final String PREFS = "tpush";
	static boolean debug;

	public static void enableDebug(Context context, boolean enable) {
		debug = enable;
	}

	/** The token of the last registration, "" when the device is not registered. */
	public static String getToken(Context context) {
		return context.getSharedPreferences(PREFS, 0).getString("token", "");
	}

	static void log(String msg) {
		if (debug) {
			Log.d("XGPush", msg);
		}
	}
}
