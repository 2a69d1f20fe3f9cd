package com.tencent.qt.base.room;

/**
 * Mutable holder for a single int result code, with no default meaning.
 */
public class ResultCode {
	public int code;
}
