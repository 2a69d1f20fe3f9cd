/*
 * Plain holder of an anchor's uin, room, name, url, level, score and task fields, plus a result
 * code and an echo string.
 */
package com.tencent.qt.base.room;

public class AnchorDetailInfo {
	public long uin;
	public long roomId;
	public String name;
	public String url;
	public long level;
	public long score;
	public long taskTime;
	public long taskId;
	public int taskType;
	public int result;
	public String echo;
	
}
