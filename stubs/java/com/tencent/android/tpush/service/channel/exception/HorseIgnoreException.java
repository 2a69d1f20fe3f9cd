package com.tencent.android.tpush.service.channel.exception;

/** Stand-in for the push SDK's "skip this channel" exception (SDK-internal), raised by HttpChannel.connect. */
public class HorseIgnoreException extends Exception {
	public HorseIgnoreException(String msg) {
		super(msg);
	}
}
