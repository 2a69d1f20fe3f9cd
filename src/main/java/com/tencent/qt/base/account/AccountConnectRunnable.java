/*
 * Runnable that calls the account's connectProxyAndLogin on whatever thread runs it.
 */
package com.tencent.qt.base.account;

class AccountConnectRunnable implements Runnable {

	final Account account;

	AccountConnectRunnable(Account account) {
		this.account = account;
	}

	@Override
	public void run() {
		account.connectProxyAndLogin();
	}

}
