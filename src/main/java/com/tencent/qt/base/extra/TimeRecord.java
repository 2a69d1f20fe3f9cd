package com.tencent.qt.base.extra;

/**
 * Plain public-field record with no behaviour or validation.
 */
public class TimeRecord {
	/**
	 * 时间戳
	 */
	public long timestamp;
	/**
	 * 代码
	 */
	public int code;
	/**
	 * 数量
	 */
	public int amount;
	/**
	 * 标记
	 */
	public int flags;
}
