/*
 * Builds and parses service type 20 messages. The request carries the app id and uin, the
 * length-prefixed ksid and ksnserver, a 0x08 byte, and a counted list of server entries copied raw
 * with no per-entry length. parseResponse reads the reply into the static sharedResponse at fixed
 * offsets and returns the flag byte, or -1009 when the data runs short.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.util;

public class LoginPacket20 extends BasePacket{
	public LoginPacket20()
	{
		this.serviceType=20;
	}

	public byte[] buildRequest(long uin, long dwSubAppID, byte[] ksid,byte[] ksnserver, byte[] clientInfo, int msgversion, byte[][] nserverlist)
	{
		int nserverlist_len = 0, totalPackLen = 0;

		if (nserverlist != null)
		{
			nserverlist_len = nserverlist.length ;
			// 16 + 2 covers the 14 leading bytes and the two length prefixes, and 1 + 2 covers the
			// 0x08 byte and the count; a 10-byte ksid and a 4-byte ksnserver with no list give 35.
			totalPackLen = 16 + 2 + ksid.length + 1 + 2;
			totalPackLen += ksnserver.length;
			for (int i = 0; i < nserverlist_len; i++)
			{
				totalPackLen += nserverlist[i].length;
			}
		} else
		{
			totalPackLen = 16 + 2 + ksid.length + 1 + 2;
			totalPackLen += ksnserver.length;
		}

		byte[] body = new byte[totalPackLen];

		int pos = 0;

		util.int64_to_buf32(body, 2, dwSubAppID);

		util.int64_to_buf(body, 6, uin);

		pos += 2 + 4 + 8;

		util.int16_to_buf(body, pos, ksid.length);
		pos += 2;
		System.arraycopy(ksid, 0, body, pos, ksid.length);
		pos += ksid.length;

		util.int16_to_buf(body, pos, ksnserver.length);
		pos += 2;
		System.arraycopy(ksnserver, 0, body, pos, ksnserver.length);
		pos += ksnserver.length;
		util.int8_to_buf(body, pos, 0x08);
		pos += 1;

		if (nserverlist != null)
		{
			util.int16_to_buf(body, pos, nserverlist_len);
			pos += 2;

			for (int i = 0; i < nserverlist_len; i++)
			{
				System.arraycopy(nserverlist[i], 0, body, pos, nserverlist[i].length);
				pos += nserverlist[i].length;
			}
		} else
		{
			util.int16_to_buf(body, pos, 0x00);
			pos += 2;
		}

		// isClient is always true here, so header offset 27 is 0.
		return buildPacket(uin, true, body);

	}

	//-1009，数据包长度不足
	public int parseResponse(byte[] response)
	{
		byte[] plain = stripHeader(response, 0);

		if (plain == null || plain.length < (8 + 2 + 1))
			return -1009;

		sharedResponse.uin = util.buf_to_int64(plain, 2);
		sharedResponse.flag = ((int) util.buf_to_int8(plain, 10)) & 0x0ff;

		if (sharedResponse.flag == 0)
		{
			// 17 is 11 leading bytes plus a 4-byte tag and a 2-byte body length; the other branch
			// needs only 11 + 2 = 13.
			if (plain.length < 17)
				return -1009;
			sharedResponse.tag = util.buf_to_int32(plain, 11) & 0xFFFFFFFFL;

			int nBodyLen = util.buf_to_int16(plain, 15);
			if (nBodyLen < 0 || nBodyLen > plain.length - 17)
				return -1009;
			sharedResponse.body = new byte[nBodyLen];
			System.arraycopy(plain, 17, sharedResponse.body, 0, nBodyLen);
			int pos = nBodyLen + 17;
		} else
		{
			if (plain.length < 13)
				return -1009;
			int nBodyLen = util.buf_to_int16(plain, 11);
			if (nBodyLen < 0 || nBodyLen > plain.length - 13)
				return -1009;
			sharedResponse.payload = new byte[nBodyLen];
			System.arraycopy(plain, 13, sharedResponse.payload, 0, nBodyLen);
			int pos = nBodyLen + 13;
		}
		return sharedResponse.flag;
	}
}
