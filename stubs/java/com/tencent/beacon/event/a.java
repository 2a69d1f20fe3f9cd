package com.tencent.beacon.event;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;

/**
 * Stand-in for the statistics SDK's event API: each event becomes one line of
 * beacon_events.log in the app's files dir (name, real-time flag, cost, error code, success, params).
 */
public class a {
	private static volatile File log;

	public static boolean a(Context context) {
		log = new File(context.getFilesDir(), "beacon_events.log");
		return true;
	}

	public static boolean a(String event) {
		return a(event, false, -1L, -1L, null, true);
	}

	public static synchronized boolean a(String event, boolean realTime, long cost, long errCode, Map<String, String> params, boolean ok) {
		if (log == null) {
			return false;
		}
		try (FileWriter out = new FileWriter(log, true)) {
			out.write(System.currentTimeMillis() + "\t" + event + "\t" + realTime + "\t" + cost + "\t" + errCode + "\t" + ok + "\t" + params + "\n");
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
