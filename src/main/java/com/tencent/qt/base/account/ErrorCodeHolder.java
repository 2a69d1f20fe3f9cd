/*
 * Mutable holder for a single int code, with no behavior.
 */
package com.tencent.qt.base.account;

public class ErrorCodeHolder {
	public int code;
}
