/*
 * Handles timeout messages for an Account on the given Looper, reading and writing the Account's
 * proxyConnection, listeners and proxyAddresses directly. Message 100 ends a proxy login that took
 * too long. It drops the proxy connection, reports a failed LoginResult and tells every listener.
 * Message 101 only logs. Message 102 starts a connection to a fallback address on a new thread.
 */
package com.tencent.qt.base.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.framework.log.QTLog;

import java.util.ArrayList;
import java.util.List;

class AccountHandler extends Handler {

	final Account account;

	AccountHandler(Account account, Looper looper) {
		super(looper);
		this.account = account;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 100:
			// 超时机制：如果登录代理超时
			if (account.proxyConnection != null) {
				account.proxyConnection.disconnect();
				account.proxyConnection = null;
			}
			// Removes any other queued 100 message so the timeout cannot be handled twice.
			account.handler.removeMessages(100);

			ReportApi reporter = (ReportApi) ChannelHost.getInstance().getService(
					"beacon_report");
			if (reporter != null) {
				reporter.trackEventWithFlag("LoginResult", false);
			}

			// Iterates a copy, so a callback that adds or removes listeners does not disturb the
			// loop.
			List<LoginProxyCallback> callbacks = new ArrayList<LoginProxyCallback>();
			callbacks.addAll(account.listeners);
			for (LoginProxyCallback cb : callbacks) {
				cb.onProxyResult(-1, 0, "登陆代理超时");
			}

			if (account.listener != null) {
				account.listener.onStepResult(-1, -1, "登陆代理超时");
			}
			break;
		case 101:
			QTLog.w(Account.TAG, "enablePush timeout!");
			break;
		case 102:
			// Acts only while proxyAddresses is still empty, because IpListCallback cancels
			// message 102 once it fills the list. The last saved address is preferred over the
			// fixed one.
			if (account.proxyAddresses.size() == 0) { // 接口机超时
				QTLog.i("连接本地默认ip", "22");
				Account.ProxyAddress addr = account.loadLastProxyAddress();
				if (addr == null) {
					addr = new Account.ProxyAddress("203.0.113.10", 9000);
				}

				account.proxyAddresses.add(addr);
				Thread conn = new Thread(new ConnectTask(this));
				conn.start();
			}
			break;
		}
	}

}
