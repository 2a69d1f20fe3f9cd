/*
 * A single visited-room record. The constructor stamps time with the current clock. Equality
 * compares only roomId, and an entry whose roomId is 0 equals nothing but itself.
 */
package com.tencent.qt.qtx.activity;

public class VisitEntry {
	public long roomId; // 频道id
	public String roomName; // 频道名称
	public long extra; // 附加信息
	public long time; // 访问时间

	public VisitEntry() {
		time = System.currentTimeMillis();
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		if (this == obj) {
			ret = true;
		} else if (obj == null) {
			ret = false;
		} else if (roomId == 0) {
			ret = false;
		} else if (obj instanceof VisitEntry) {
			VisitEntry entry = (VisitEntry) obj;
			ret = roomId == entry.roomId;
		}
		return ret;
	}

}
