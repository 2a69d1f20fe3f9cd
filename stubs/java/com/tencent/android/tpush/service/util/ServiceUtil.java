package com.tencent.android.tpush.service.util;

import android.content.Context;

/** Stand-in for the push SDK's service helpers (SDK-internal). */
public class ServiceUtil {
	/** Version of the stand-in channel layer ("horse"), which keys the strategy cache. */
	public static String getHorseVersion(Context context) {
		return "1";
	}
}
