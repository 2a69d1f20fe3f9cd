package com.tencent.android.tpush.horse;

import com.tencent.android.tpush.horse.data.StrategyItem;

import java.nio.channels.SocketChannel;

/** Stand-in for the push SDK's channel listener (SDK-internal): told of each channel that connects. */
interface ChannelListener {
	void onConnected(SocketChannel channel, StrategyItem item);
}
