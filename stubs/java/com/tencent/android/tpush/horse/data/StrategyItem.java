package com.tencent.android.tpush.horse.data;

/** Stand-in for the push SDK's channel strategy entry (SDK-internal): where and how to connect. */
public class StrategyItem {
	private final String serverIp;
	private final int serverPort;
	private final int protocolType;
	private int status;

	public StrategyItem(String serverIp, int serverPort, int protocolType) {
		this.serverIp = serverIp;
		this.serverPort = serverPort;
		this.protocolType = protocolType;
	}

	public String getServerIp() {
		return serverIp;
	}

	public int getServerPort() {
		return serverPort;
	}

	/** 0 TCP, otherwise HTTP. */
	public int getProtocolType() {
		return protocolType;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
