/*
 * Holds one ping target's address, port, sequence and tag plus its measured delay; ordering
 * compares delay only, smallest first.
 */
package com.tencent.qt.base.ping;

public class PingResult implements Comparable {

	public int delay;
	public long address;
	public int port;
	public int sequence;
	public int tag;

	@Override
	public int compareTo(Object another) {
		PingResult t = (PingResult) another;
		return compareDelay(t);
	}

	/**
	 * Compare just by delay
	 */
	public int compareDelay(PingResult another) {
		return this.delay - another.delay;
	}

}
