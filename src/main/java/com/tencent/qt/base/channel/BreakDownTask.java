/*
 * Runnable posted onto the ChannelManager's handler for each channel error. Only type 4 acts: it
 * marks the manager disconnected, posts a ConnectionEvent with connected false, increments the
 * retry count and calls reConnect(). Other types are only logged.
 */
package com.tencent.qt.base.channel;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.framework.log.QTLog;

class BreakDownTask implements Runnable {

	final ChannelManager manager;

	private final int type;
	private final int cause;

	BreakDownTask(ChannelManager manager, int type, int cause) {
		this.manager = manager;
		this.type = type;
		this.cause = cause;
	}

	@Override
	public void run() {
		QTLog.i("ChannelManager", "断线重连: type = " + type + " , cause = "
				+ cause);
		// 4: connection broken
		if (type == 4) {

			ConnectionEvent event = new ConnectionEvent();
			event.connected = false;
			manager.connected = false;
			NotificationCenter.getInstance().post(event);

			QTLog.v("ChannelManager", "onBreakDown reProxyConnectCnt = "
					+ manager.reConnectCount);
			manager.reConnectCount++;
			manager.reConnect();
		}
	}

}
