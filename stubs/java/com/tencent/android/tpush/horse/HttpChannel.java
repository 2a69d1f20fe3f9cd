package com.tencent.android.tpush.horse;

import com.tencent.android.tpush.horse.data.StrategyItem;
import com.tencent.android.tpush.service.channel.exception.HorseIgnoreException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

/** Stand-in for the push SDK's HTTP channel (SDK-internal): one socket to a strategy's address. */
class HttpChannel {
	private SocketChannel socketChannel;

	void connect(StrategyItem item) throws IOException, HorseIgnoreException {
		if (item.getServerIp() == null) {
			throw new HorseIgnoreException("strategy without address");
		}
		socketChannel = SocketChannel.open(new InetSocketAddress(item.getServerIp(), item.getServerPort()));
	}

	SocketChannel getSocketChannel() {
		return socketChannel;
	}
}
