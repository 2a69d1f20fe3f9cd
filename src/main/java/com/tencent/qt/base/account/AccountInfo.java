/*
 * Plain holder for a result code, a timestamp and a list of qtx account entries.
 */
package com.tencent.qt.base.account;


import java.util.List;

public class AccountInfo {
	public long timestamp;

	public int resultCode;

	public List<com.tencent.qt.qtx.account.AccountInfo> items;
}
