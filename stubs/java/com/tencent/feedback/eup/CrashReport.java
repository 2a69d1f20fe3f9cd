package com.tencent.feedback.eup;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Stand-in for the crash-report SDK: an uncaught exception is written, with the user id, to a
 * file in the crash directory (the app's files dir until initNativeCrashReport names one), then
 * handed on to the handler that was there before.
 */
public class CrashReport {
	private static volatile String userId;
	private static volatile File dir;
	private static volatile boolean echo;

	public static void initCrashReport(Context context) {
		if (dir == null) {
			dir = new File(context.getFilesDir(), "crash");
		}
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				write(thread, e);
				if (previous != null) {
					previous.uncaughtException(thread, e);
				}
			}
		});
	}

	/** No native crash is caught here; the directory receives the reports and debug echoes them to the log. */
	public static void initNativeCrashReport(Context context, String crashDir, boolean debug) {
		dir = new File(crashDir);
		echo = debug;
	}

	public static void setUserId(Context context, String id) {
		userId = id;
	}

	static void write(Thread thread, Throwable e) {
		if (echo) {
			Log.e("CrashReport", "crash in " + thread.getName() + " user " + userId, e);
		}
		dir.mkdirs();
		try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash_" + System.currentTimeMillis() + ".txt")))) {
			out.println("user: " + userId);
			out.println("thread: " + thread.getName());
			e.printStackTrace(out);
		} catch (Exception ignored) {
		}
	}
}
