/*
 * On every broadcast, looks up the proxy server service in ChannelHost and asks it to send a
 * hello. If the lookup returns null, nothing is sent.
 */
package com.tencent.qt.qtx.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.framework.log.QTLog;

public class QtReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		QTLog.v("Hello", "hello 2 proxyserver");
		ProxyServer proxyServer= (ProxyServer) ChannelHost.getInstance().getService("proxyserver_service");
		if(proxyServer!=null)
			proxyServer.sendHello();
	}

}
