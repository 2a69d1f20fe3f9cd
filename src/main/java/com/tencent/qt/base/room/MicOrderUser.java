/*
 * Plain record of a user's uin, enabled flag, priority and type.
 */
package com.tencent.qt.base.room;

public class MicOrderUser {
	public long uin;
	public boolean enabled;
    public int priority;
	public int type;
}
