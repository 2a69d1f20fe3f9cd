/*
 * Plain holder for a result code and a protocol IDAccount message.
 */
package com.tencent.qt.base.account;

import com.tencent.qt.base.protocol.pb.Protocol0X251Account;

public class IdAccountInfo {
	public int code;
	public Protocol0X251Account.IDAccount idAccount;
}
