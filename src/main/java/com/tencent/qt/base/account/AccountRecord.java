/*
 * Plain holder for a result code, a uin and a timestamp.
 */
package com.tencent.qt.base.account;

public class AccountRecord {
	public int code;
	public long uin;
	public long timestamp;
}
