/*
 * Drives reconnection of a ProxyServer on the Looper it is given. Errors, network changes and
 * scheduled retries become tasks posted to its handler, where BreakDownTask and
 * ConnectionStateTask update connected, reConnectCount and networkState. Retries are paced by
 * delayed MESSAGE_RECONNECT messages.
 */
package com.tencent.qt.base.channel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.framework.log.QTLog;

public class ChannelManager implements ChannelListener {
	class ReconnectHandler extends Handler {
		public ReconnectHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A scheduled retry takes the same path as a real break-down, error type 4.
			case MESSAGE_RECONNECT:
				// 4: connection broken
				onChannelError(4, 0);
				break;
			default:
				break;
			}
		}
	}

	int reConnectCount = 0;
	ProxyServer proxyServer;

	ReconnectHandler handler;
	public static final int MESSAGE_RECONNECT = 1;
	int networkState;

	boolean connected;

	public ChannelManager(Looper looper) {
		QTLog.v("ChannelManager", "创建ChannelManager");
		this.connected = false;
		handler = new ReconnectHandler(looper);
	}

	public void setProxyServer(ProxyServer proxyServer) {
		Log.d("123", "setProxyServer");
		this.proxyServer = proxyServer;

		if (this.proxyServer != null) {
			this.proxyServer.setStateListener(this);
		} else {
			this.connected = false;
		}
	}

	public void onNetworkChanged(int state) {
		handler.post(new ConnectionStateTask(this, state));
	}


	/**
	 * Receives the outcome of reconnect(). On failure it runs the onReconnect hook and, while the
	 * count is below four, schedules another try in 5 s. On success it cancels pending retries and
	 * resets the count. Starting from zero, four failed attempts raise the count to 1, 2, 3 and
	 * then 4, and at 4 nothing more is scheduled.
	 */
	public void onBreakDown(boolean doReConnect, boolean notify) {

		if (!doReConnect) {
			QTLog.v("ChannelManager", "onBreakDown doReConnect = false");
			onReconnect();
	          if((reConnectCount < 4)&& notify){
	              handler.sendEmptyMessageDelayed(MESSAGE_RECONNECT, 5000);
	          }
		} else {
			handler.removeMessages(MESSAGE_RECONNECT);
			reConnectCount = 0;
			QTLog.v("ChannelManager", "notifyReconnect doReConnect = true");
		}
	}

	final void reConnect() {
		if (null == proxyServer) {
			QTLog.e("ChannelManager", "reConnect but proxy server is null");
			return;
		}
		handler.removeMessages(MESSAGE_RECONNECT);
		// With no known proxy address, no attempt is made and no retry is scheduled, which ends
		// the chain.
		if (proxyServer.getProxyIp() != null) {
			onBreakDown(proxyServer.reconnect(), true);
		}
	}

	public void onReconnect() {
		return;
	}

	public void onConnected() {
		return;
	}

	@Override
	public void onChannelError(int errorType, int errorCause) {
		handler.post(new BreakDownTask(this, errorType, errorCause));
	}

	@Override
	public void onStateChanged(int state) {

		// 4: authenticated
		if (state == 4) {
			ConnectionEvent event = new ConnectionEvent();
			event.connected = true;
			NotificationCenter.getInstance().post(event);

			this.reConnectCount = 0;
			this.connected = true;

			onConnected();
		}

	}

}
