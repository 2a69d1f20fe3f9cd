/*
 * Runnable that calls the account's reportPushToken on whatever thread runs it.
 */
package com.tencent.qt.base.account;

class AccountJobRunnable implements Runnable {

	final Account account;

	AccountJobRunnable(Account account) {
		this.account = account;
	}

	@Override
	public void run() {
		account.reportPushToken();
	}

}
