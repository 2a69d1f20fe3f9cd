/*
 * Runnable that starts connectProxyAndLogin for an AccountHandler's account, used after the
 * fallback address is added.
 */
package com.tencent.qt.base.account;

class ConnectTask implements Runnable {

	final AccountHandler handler;

	ConnectTask(AccountHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.account.connectProxyAndLogin();
	}

}
