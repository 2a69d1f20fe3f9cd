package com.tencent.qt.base.room;

/**
 * Untyped data tagged with an int kind and code; readers must cast data themselves.
 */
public class TypedPayload {
	public int kind;
	public int code;
	public Object data;
}
