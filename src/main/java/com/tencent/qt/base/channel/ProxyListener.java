/*
 * Callbacks for a proxy's server address, connection and disconnection.
 */
package com.tencent.qt.base.channel;

public interface ProxyListener {

	public void onServerAddress(String serverIp, int serverPort);

	public void onConnected();

	public void onDisconnected();
}
