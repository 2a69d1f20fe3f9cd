/*
 * Feeds received stream chunks to an AVParser, an FLVStreamParser by default, and drains every
 * complete tag into the delegate. onPrepared resets the parser and starts a timer that calls
 * stat(); onCompleted clears the parser, cancels that timer and reports one last stat.
 */
package com.tencent.qt.base.video;

import com.tencent.qt.base.util.TimerScheduler;

/**
 * Flow: onPrepared -> onReceive -> onCompleted
 */
public class StreamFrameExtractor implements StreamHandler {
	private static final String TAG = "StreamFrameExtractor";
	protected AVParser mParser = new FLVStreamParser();
	protected FrameExtratorDelegate mDelegate;
	/**
	 * -1 means no timer is scheduled; checking it keeps a repeated onPrepared from scheduling a
	 * second one.
	 */
	private int mStatTimerId = -1;
	
	public void setFrameExtratorDelegate(FrameExtratorDelegate delegate) {
		mDelegate = delegate;
	}

	@Override
	public boolean onPrepared(int statusCode) {
		boolean ok = mParser.prepare();
		if (ok && mStatTimerId == -1) {
			mStatTimerId = TimerScheduler.getInstance().schedule(5*1000L, new Runnable() {
				@Override
				public void run() {
					stat();
				}
			}, -1, 5 * 1000L);
		}
		
		return ok;
	}

	@Override
	public int onReceive(byte[] buffer, int offset, int readable) {
		int bytes = mParser.accept(buffer, offset, readable);
		if (bytes > 0) {
			int result = 0;
			FrameExtratorDelegate delegate = mDelegate;
			// Parses until a call returns nonzero; -3 replaces the return value, while other
			// negatives just end the loop and the accepted count is returned.
			do {
				result = mParser.parse(delegate);
				VLog.i(TAG, "parse result = %d", result);
				if (result == -3) {
					bytes = result;
					break;
				}
			} while (result == 0);
		}
		
		return bytes;
	}

	@Override
	public void onCompleted(int statusCode) {
		mParser.clear();
		
		if (mStatTimerId != -1) {
			TimerScheduler.getInstance().cancel(mStatTimerId);
			mStatTimerId = -1;
		}
		
		stat();
	}
	
	@Override
	public void onFlush() {
		FrameExtratorDelegate delegate = mDelegate;
		if (delegate != null)
			delegate.flush();
	}

	protected void stat() {
		FrameExtratorDelegate delegate = mDelegate;
		if (delegate != null)
			delegate.onStat();
	}
}
