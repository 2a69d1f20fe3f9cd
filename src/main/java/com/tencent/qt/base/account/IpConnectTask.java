/*
 * Runnable that starts connectProxyAndLogin for an IpListCallback's account once directory
 * addresses arrive.
 */
package com.tencent.qt.base.account;

class IpConnectTask implements Runnable {

	final IpListCallback ipListener;

	IpConnectTask(IpListCallback ipListener) {
		this.ipListener = ipListener;
	}

	@Override
	public void run() {
		ipListener.account.connectProxyAndLogin();
	}

}
