package com.tencent.qt.framework.util;

import android.content.Context;

/** Holds the application context whose resources the framework code uses. */
public class R {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
	}
}
