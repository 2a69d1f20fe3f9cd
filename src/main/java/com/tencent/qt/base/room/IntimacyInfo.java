package com.tencent.qt.base.room;

/**
 * The fan's intimacy with an anchor, posted by AnchorManager for the 575/6 config reply (type 1)
 * and the 575/7 info reply (type 2).
 */
public class IntimacyInfo {
	public int result;
	public int type;
	public String echo;
	public long anchorUin;
	public long userUin;
	public int level;
	public int score;
	public int getIntimacy;
	public int taskTime;
	public int taskId;
	public int isFull;
	public int badgeNum;
	public int nextGetIntimacy;
	public int nextTaskId;
	public int nextTaskTime;
}
