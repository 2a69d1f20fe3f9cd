package com.tencent.android.tpush.logging;

import android.util.Log;

/** Stand-in for the push SDK's logger (SDK-internal). */
public class TLog {
	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
