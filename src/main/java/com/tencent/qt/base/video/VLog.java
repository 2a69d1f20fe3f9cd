/*
 * Static logging front end that writes through a file Logger on external storage. Every level
 * method does nothing until setDebug(true), which creates the logger once; trace also creates it
 * regardless of the debug flag. The _if variants add a caller condition to the same check.
 */
package com.tencent.qt.base.video;

import android.os.Environment;

import com.tencent.qt.framework.log.Logger;

import java.io.File;

public class VLog {
	private static final String LOG_FILENAME = "qt_video_logcat.log";
	/**
	 * Read without locking by each log call; only setDebug writes it.
	 */
	private static volatile boolean debug = false;
	/**
	 * Created at most once under the class lock and kept after debug is turned off.
	 */
	private static Logger logger = null;
	
	public static Logger getLogger() {
		return logger;
	}
	public static synchronized void setDebug(boolean debug) {
		if (debug) {
			if (logger == null)
				logger = Logger.getLogger(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + LOG_FILENAME);
		}
		VLog.debug = debug;
	}

	public static boolean isDebug() {
		return debug;
	}
	public static synchronized void trace(int level) {
		if (logger == null)
			logger = Logger.getLogger(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + LOG_FILENAME);
		logger.trace(level);
	}
	
	private static String buildWholeMessage(String format, Object... args) {
		// With no args the format is logged unchanged, so a literal "100%" passes through; with
		// args String.format applies, and a format that does not match them throws.
		return (args == null || args.length == 0) ? format : String.format(format, args);
	}

	public static void d(String tag, String format, Object... args) {
		if (debug)
			logger.d(tag, buildWholeMessage(format, args));
	}


	/**
	 * Arguments, including cond and the varargs array, are evaluated before the call, so costly
	 * expressions still run when debug is off.
	 */
	public static void d_if(boolean cond, String tag, String format, Object... args) {
		if (debug && cond)
			logger.d(tag, buildWholeMessage(format, args));
	}
	
	public static void i(String tag, String format, Object... args) {
		if (debug)
			logger.i(tag, buildWholeMessage(format, args));
	}
	
	public static void i_if(boolean cond, String tag, String format, Object... args) {
		if (debug && cond)
			logger.i(tag, buildWholeMessage(format, args));
	}

	public static void e(String tag, String format, Object... args) {
		if (debug)
			logger.e(tag, buildWholeMessage(format, args));
	}


	public static void e_if(boolean cond, String tag, String format, Object... args) {
		if (debug && cond)
			logger.e(tag, buildWholeMessage(format, args));
	}

	public static void e(String tag, Throwable tr) {
		if (debug)
			logger.e(tag, tr);
	}

	public static void e_if(boolean cond, String tag, Throwable tr) {
		if (debug && cond)
			logger.e(tag, tr);
	}

	public static void v(String tag, String format, Object... args) {
		if (debug)
			logger.v(tag, buildWholeMessage(format, args));
	}
	
	public static void v_if(boolean cond, String tag, String format, Object... args) {
		if (debug && cond)
			logger.v(tag, buildWholeMessage(format, args));
	}
	
	public static void w(String tag, String format, Object... args) {
		if (debug)
			logger.w(tag, buildWholeMessage(format, args));
	}
	
	
	public static void w_if(boolean cond, String tag, String format, Object... args) {
		if (debug && cond)
			logger.w(tag, buildWholeMessage(format, args));
	}
	
	/**
	 * Logs under the fixed tag QTException.
	 */
	public static void printStackTrace(Exception e) {
		if (debug)
			logger.e("QTException", e);
	}
	
}
