/*
 * Defines a parser that takes bytes through accept and works with a FrameExtratorDelegate in
 * parse; its error codes are negative and success is zero.
 */
package com.tencent.qt.base.video;

public interface AVParser {
	public static final int AV_ERROR_UNKNOWN_TYPE = -1;
	public static final int AV_ERROR_NOT_ENOUGH = -2;
	public static final int AV_ERROR_UNKNOWN_HEADER = -3;
	public static final int AV_ERROR_BUFFER_SMALL = -4;
	public static final int AV_ERROR_OK = 0;

	boolean prepare();

	int accept(byte[] buf, int offset, int len);

	int parse(FrameExtratorDelegate delegate);

	void clear();
}
