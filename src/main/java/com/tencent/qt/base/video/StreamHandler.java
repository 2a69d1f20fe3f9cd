/*
 * Callbacks for a byte stream source: prepare, receive chunks, complete and flush.
 */
package com.tencent.qt.base.video;

public interface StreamHandler {
	boolean onPrepared(int statusCode);
	int onReceive(byte[] buffer, int offset, int readable);
	void onCompleted(int statusCode);
	void onFlush();
}
