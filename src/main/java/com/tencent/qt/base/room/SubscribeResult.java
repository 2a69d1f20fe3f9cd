package com.tencent.qt.base.room;

/**
 * Posted for subscribe and unsubscribe replies. subscribed tells which one, and uin is set only
 * when result is 0.
 */
public class SubscribeResult {
	public int result;
	public int uin;
	public boolean subscribed;
}
