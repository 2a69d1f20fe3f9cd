package com.tencent.android.tpush.horse;

import com.tencent.android.tpush.horse.data.StrategyItem;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the push SDK's TCP channel manager (SDK-internal): tries its items in turn on a thread until one connects. */
class TcpChannelManager {
	private static final TcpChannelManager instance = new TcpChannelManager();
	private final List<StrategyItem> items = new ArrayList<StrategyItem>();
	private ChannelListener listener;
	private volatile boolean running;

	static TcpChannelManager getInstance() {
		return instance;
	}

	synchronized int getRemainCount() {
		return items.size();
	}

	boolean isRunning() {
		return running;
	}

	void setListener(ChannelListener listener) {
		this.listener = listener;
	}

	synchronized void setStrategyItems(List<StrategyItem> list) {
		items.clear();
		items.addAll(list);
	}

	void start() {
		running = true;
		new Thread("horse-tcp") {
			@Override
			public void run() {
				try {
					StrategyItem item;
					while ((item = next()) != null) {
						try {
							SocketChannel channel = SocketChannel.open(new InetSocketAddress(item.getServerIp(), item.getServerPort()));
							item.setStatus(1);
							if (listener != null) {
								listener.onConnected(channel, item);
							}
							return;
						} catch (Exception e) {
							item.setStatus(-1);
						}
					}
				} finally {
					running = false;
				}
			}
		}.start();
	}

	private synchronized StrategyItem next() {
		return items.isEmpty() ? null : items.remove(0);
	}
}
