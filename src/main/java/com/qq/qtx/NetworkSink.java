package com.qq.qtx;

/**
 * Called by the native engine (passed through setNetworkSink) with each outgoing voice packet and at end of stream.
 */
public interface NetworkSink {
	int SendNetPacket(byte[] buff, int nLen, int nTimestamp, int isNotifyListenerMode);

	int SendEOS(int nReason);
}
