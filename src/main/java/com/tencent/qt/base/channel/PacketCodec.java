/*
 * Codec contract for a ProtocolDriver: sizing and writing requests, reading packets from a stream,
 * and dispatching the decoded result.
 */
package com.tencent.qt.base.channel;

import java.io.InputStream;
import java.io.OutputStream;

public interface PacketCodec {
	public abstract int encodedLength(ProxyRequest request);
	public abstract boolean encodePacket(ProxyRequest request, OutputStream dest);
	public abstract boolean decodePacket(ProxyPacket packet, InputStream src);
	public abstract boolean handleResponse(ProxyPacket packet);
}
