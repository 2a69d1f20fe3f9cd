/*
 * Plain data holder pairing a room id with a role and flag value.
 */
package com.tencent.qt.base.extra;

public class RoomMember {
	public long roomId;
	public int role;
	public int flag;
}
