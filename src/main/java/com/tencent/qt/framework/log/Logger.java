package com.tencent.qt.framework.log;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Writes log lines to logcat and appends them to one file. Lines below the level set with setLevel are dropped.
 * A file that cannot be written is skipped silently, so logging never throws.
 */
public final class Logger {
	private static final Map<String, Logger> loggers = new HashMap<String, Logger>();
	private final String filePath;
	private int level = Log.VERBOSE;

	private Logger(String filePath) {
		this.filePath = filePath;
	}

	public static synchronized Logger getLogger(String filePath) {
		Logger logger = loggers.get(filePath);
		if (logger == null) {
			logger = new Logger(filePath);
			loggers.put(filePath, logger);
		}
		return logger;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/** Writes a trace mark carrying the given value, whatever the level. */
	public void trace(int value) {
		write(Log.ASSERT, "trace", String.valueOf(value));
	}

	public void v(String tag, String msg) {
		write(Log.VERBOSE, tag, msg);
	}

	public void d(String tag, String msg) {
		write(Log.DEBUG, tag, msg);
	}

	public void i(String tag, String msg) {
		write(Log.INFO, tag, msg);
	}

	public void w(String tag, String msg) {
		write(Log.WARN, tag, msg);
	}

	public void e(String tag, String msg) {
		write(Log.ERROR, tag, msg);
	}

	public void e(String tag, Throwable tr) {
		StringWriter sw = new StringWriter();
		tr.printStackTrace(new PrintWriter(sw));
		write(Log.ERROR, tag, sw.toString());
	}

	private synchronized void write(int priority, String tag, String msg) {
		if (priority < level) {
			return;
		}
		Log.println(priority, tag, String.valueOf(msg));
		try {
			FileWriter out = new FileWriter(filePath, true);
			try {
				out.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
						+ " " + "??VDIWEA".charAt(priority) + "/" + tag + ": " + msg + "\n");
			} finally {
				out.close();
			}
		} catch (IOException e) {
		}
	}
}
