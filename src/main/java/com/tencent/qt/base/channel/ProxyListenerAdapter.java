/*
 * No-op ProxyListener, so subclasses override only the callbacks they need.
 */
package com.tencent.qt.base.channel;

public class ProxyListenerAdapter implements ProxyListener {
	@Override
	public void onServerAddress(String serverIp, int serverPort) {
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onDisconnected() {
	}

}
