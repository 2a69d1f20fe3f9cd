/*
 * Static logging facade that forwards tagged messages to a single file-backed Logger in external
 * storage. A volatile debug flag gates every output method, so nothing is formatted or written
 * while it is off. The logger is created lazily by setDebug(true) or trace, under the class lock,
 * and is kept once created.
 */
package com.tencent.qt.framework.log;

import android.os.Environment;

import java.io.File;

public final class QTLog {
    private static final String LOG_FILENAME = "qt_logcat.log";
	/**
	 * Volatile so output methods, which are not synchronized, see flag changes made by setDebug
	 * from another thread.
	 */
	private static volatile boolean debug = false;
    private static Logger logger = null;

    public static Logger getLogger() {
        return logger;
    }
    
    /**
     * The logger is built before the flag is set, and turning debug off keeps the existing logger
     * for later reuse.
     */
    public static synchronized void setDebug(boolean debug) {
        if (debug && (null == logger)) {
            logger = Logger.getLogger(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + LOG_FILENAME);
        }

        QTLog.debug = debug;
    }

    public static boolean isDebug() {
        return QTLog.debug;
    }

    /**
     * Unlike the message methods, this ignores the debug flag and creates the logger if needed.
     */
    public static synchronized void trace(int mill) {
        if (null == logger) {
            logger = Logger.getLogger(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + LOG_FILENAME);
        }

        logger.trace(mill);
    }
    
    private static String buildWholeMessage(String format, Object... args) {
    	// With no arguments the format string is passed through unchanged, so a message such as
    	// "100%" is logged verbatim instead of being parsed as a format.
    	return (args == null || args.length == 0) ? format : String.format(format, args);
    }

    public static void d(String tag, String format, Object... args) {
        if (! debug) return;

        logger.d(tag, buildWholeMessage(format, args));
    }
    
    public static void i(String tag, String format, Object... args) {
        if (! debug) return;
        
        logger.i(tag, buildWholeMessage(format, args));
    }
    
    public static void e(String tag, String format, Object... args) {
        if (!debug) return;

        logger.e(tag, buildWholeMessage(format, args));
    }

    public static void e_if(boolean error, String tag, String format, Object... args) {
        if (!debug || !error) return;

        logger.e(tag, buildWholeMessage(format, args));
    }

    public static void e(String tag, Throwable e) {
        if (! debug) return;

        logger.e(tag, e);
    }

    public static   void v(String tag, String format, Object... args) {
        if (!debug) return;

        logger.v(tag, buildWholeMessage(format, args));
    }
    

    public static   void w(String tag, String format, Object... args) {
        if (! debug) return;
        logger.w(tag, buildWholeMessage(format, args));
    }

    public static void printStackTrace(Exception e) {
        if (! debug) return;

        logger.e("QTException", e);
    }
}
