/*
 * Contract for a batch account query that reports whether it was sent.
 */
package com.tencent.qt.base.account;

public abstract interface AccountQueryListener {
	public abstract boolean queryAccounts(long myuin, long... uins);
}
