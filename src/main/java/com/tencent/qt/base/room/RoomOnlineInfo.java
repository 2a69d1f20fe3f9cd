package com.tencent.qt.base.room;

import com.tencent.qt.base.extra.RoomInfo;

import java.util.List;

/**
 * Holds a room online query result: result code, room id, count and member room list.
 */
public class RoomOnlineInfo {
	public int result;
	public long roomId;
	public int count;
	public List<RoomInfo> members;
}
