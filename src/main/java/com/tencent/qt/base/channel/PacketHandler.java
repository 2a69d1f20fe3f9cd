/*
 * Receives a decoded packet and returns whether it handled it.
 */
package com.tencent.qt.base.channel;

public interface PacketHandler {
	public boolean handleResponse(ProxyPacket result);
	
}
