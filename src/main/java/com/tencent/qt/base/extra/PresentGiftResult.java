/*
 * A mutable result record that GiftService posts for present-gift and balance replies.
 */
package com.tencent.qt.base.extra;

public class PresentGiftResult {
	public int result;
	public int balance;
	public long roomId;
	public long subRoomId;
	public long uin;
}
