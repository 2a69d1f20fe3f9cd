package com.tencent.android.tpush.service.channel.exception;

/** Stand-in for the push SDK's "nothing found" exception (SDK-internal). */
public class NullReturnException extends Exception {
	public NullReturnException(String msg) {
		super(msg);
	}
}
