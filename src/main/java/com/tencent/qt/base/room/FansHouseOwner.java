/*
 * Fans-house owner lookup result, filled from the first owner entry; uin 0 means no entry.
 */
package com.tencent.qt.base.room;

public class FansHouseOwner {
	public int result;
	public long uin;
	public String nick;
	public int gender;
	public int logTimestamp;
	public String logUrl;

}
