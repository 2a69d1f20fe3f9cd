package com.tencent.qt.base.room;

/**
 * Mutable pair of int bounds; nothing checks that start is at most end.
 */
public class RangePair {
	public int start;
	public int end;
}
