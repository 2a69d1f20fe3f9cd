/*
 * Applies a network-state change on the ChannelManager's handler. It records the new state, and
 * for -1 it disconnects an active proxy. For 0 or 1 with no connection, it resets the retry count
 * and replaces any pending retry with an immediate one. Other states are only recorded.
 */
package com.tencent.qt.base.channel;

import com.tencent.qt.framework.log.QTLog;

class ConnectionStateTask implements Runnable {

	final ChannelManager manager;

	private final int state;

	ConnectionStateTask(ChannelManager manager, int state) {
		this.manager = manager;
		this.state = state;
	}

	@Override
	public void run() {
		QTLog.i("ChannelManager", "网络状态变化，old = " + manager.networkState
				+ " , new = " + state);
		manager.networkState = state;

		switch (state) {
		case -1:
			if (manager.connected) {
				manager.connected = false;

				if (manager.proxyServer != null) {
					manager.proxyServer.disconnect();
				}
			}
			break;
		case 0:
		case 1:
			if (!manager.connected && manager.proxyServer != null) {
				manager.reConnectCount = 0;

				manager.handler
						.removeMessages(ChannelManager.MESSAGE_RECONNECT);
				manager.handler
						.sendEmptyMessage(ChannelManager.MESSAGE_RECONNECT);
			}
			break;
		default:
			break;
		}
	}
}
