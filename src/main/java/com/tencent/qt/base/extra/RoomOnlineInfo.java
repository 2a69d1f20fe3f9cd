/*
 * Holds a result code, a room id and a map from room id to online count.
 */
package com.tencent.qt.base.extra;

import java.util.Map;

public class RoomOnlineInfo {
	public Map<Long, Integer> onlineCounts;
    public int result;
    public long roomId;
}
