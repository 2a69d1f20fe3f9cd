package com.tencent.qt.base.room;

/**
 * Mutable width and height pair of ints; no units or bounds are enforced.
 */
public class SizePair {
	public int width;
	public int height;
}
