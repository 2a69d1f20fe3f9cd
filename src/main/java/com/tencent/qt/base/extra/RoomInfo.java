/*
 * Plain holder for one room's fields, filled from the tagged properties of room-list replies.
 */
package com.tencent.qt.base.extra;

public class RoomInfo {
	public long roomId;
    public String name;
    public long maxMembers;
    public boolean enabled;
    public long onlineCount;
    public long createTime;
    public int level;
    public int status;
    public int categoryId;
    public int subType;
    public int rank;
    public int typeId;
    public int coverId;
}
