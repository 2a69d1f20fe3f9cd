package com.tencent.qt.base.extra;

/**
 * Plain data holder; count refers to the window from startTime to endTime.
 */
public class EventStat {
	/**
	 * 事件类型
	 */
	public int type;
	/**
	 * 等级
	 */
	public int level;
	/**
	 * 事件次数
	 */
	public int count;
	/**
	 * 事件开始计数时间
	 */
	public long startTime;
	/**
	 * 事件停止计数时间
	 */
	public long endTime;
}
