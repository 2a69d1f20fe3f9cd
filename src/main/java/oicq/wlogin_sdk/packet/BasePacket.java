/*
 * Wraps a request body in a 43-byte header plus a one-byte trailer, and cuts that header off
 * responses. Subclasses set serviceType and share the static sequence counter and sharedResponse.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.util;

public class BasePacket {

	static public int sequence = 0;
	static public int clientVersion = 0x20;
	static public ParsedResponse sharedResponse = new ParsedResponse();
	public int serviceId = 0x72; // 114 (0x72)
	public int serviceType = 0;
	public int extraFlags = 0;
	/**
	 * For a 10-byte body the packet is 54 bytes: byte 0 is 2, bytes 1–2 hold the total length, 3–4
	 * serviceType, 31 the sequence, 35 the 8-byte sid and 53 the trailer byte 3.
	 */
	public int headerLength = 31 + 12;	public byte[] buildPacket(long sid, boolean isClient, byte[] body) 
	{
		byte[] ret = new byte[headerLength + body.length + 1];
		util.int8_to_buf(ret, 0, 2);
		util.int16_to_buf(ret, 1, ret.length);
		util.int16_to_buf(ret, 3, this.serviceType);

		if (isClient)
			util.int16_to_buf(ret, 27, 0x0);
		else
			util.int16_to_buf(ret, 27, 0x1);

		util.int16_to_buf(ret, 29, clientVersion);

		util.int32_to_buf(ret, 1+2+2+18+8, sequence++);

		util.int64_to_buf(ret, 1+2+2+18+12, sid);

		System.arraycopy(body, 0, ret, 1+2+2+18+20, body.length);

		util.int8_to_buf(ret, 1+2+2+18+20+body.length, 3);
		
		return ret;
	}

	public byte[] stripHeader(byte[] response, int sid)
	{
		// Returns null unless the response is longer than the header; any trailer byte is kept in
		// the result.
		if (response.length <= headerLength)
			return null;
		byte[] plain = new byte[response.length - headerLength];
		System.arraycopy(response, headerLength, plain, 0, plain.length );
		return plain;
	}
	public int getServiceType()
	{
		return this.serviceType;
	}

}
