/*
 * Carries one outgoing command; ProtocolDriver.pack writes its header fields and
 * ProxyServer.encodePacket its body.
 */
package com.tencent.qt.base.channel;

/**
 * 代理请求包，由ProxyServer的sendCommand方法封装。
 */
public class ProxyRequest {
	
	public int command;
	
	public int subCommand;
	
	public byte[] body;
	
	public long uin;
	
	public int packType;
	
	public boolean encrypt = true;
	
	public byte[] key=null;
	
	public byte[] extra;
	
	public int seq = 0;
}
