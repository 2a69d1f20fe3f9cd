package com.tencent.android.tpush.service;

import android.content.Context;

/** Stand-in for the push SDK's service context holder (SDK-internal); the stand-in SDK runs no service, so it holds none. */
public class ServiceContextHolder {
	private static Context context;

	public static Context getContext() {
		return context;
	}
}
