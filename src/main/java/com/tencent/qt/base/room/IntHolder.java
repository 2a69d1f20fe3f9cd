/*
 * Wraps one mutable int so that a callee can change a value the caller still holds.
 */
package com.tencent.qt.base.room;

public class IntHolder {
	public int value;
}
