package com.tencent.qt.base.account;

import com.tencent.qt.qtx.model.AccountEntry;

import java.util.List;

public class AccountInfo {
	public long timestamp;

	public int resultCode;

	public List<AccountEntry> items;
}
