/*
 * Builds and parses service type 19 messages. buildRequest lays out the app id and uin, the
 * length-prefixed TGT and first session block, a fixed 16-byte second block, the OS type, the
 * client version and a counted list of 2-byte sub-app ids, then frames it through buildPacket.
 * parseResponse cuts off the header and writes the fields into the static sharedResponse. It
 * returns the flag byte, or -1009 when the data runs short.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.util;

public class LoginPacket19  extends BasePacket{

	public LoginPacket19()
	{
		this.serviceType = 19; // 0x13

	}

	public byte[] buildRequest(long uin, final long dwSubAppID, boolean bNeedAllTGTFalg,
							   final byte[] ptGeneralTGT, final int[] subAppIDList, final byte[] ptGeneralSession_blockFirst,
							   byte[] ptGeneralSession_blockSecond, int nClientVer)
	{
		int totalPackLen = 0;
		if(subAppIDList == null)
			totalPackLen = 16 + 2 + ptGeneralTGT.length +
					ptGeneralSession_blockFirst.length +
					16 + 1 + 2 + 1 + 2;
		else
			totalPackLen = 16 + 2 + ptGeneralTGT.length + 2*subAppIDList.length +
					ptGeneralSession_blockFirst.length +
					16 + 1 + 2 + 1 + 2;


		byte[] body = new byte[totalPackLen];

		int pos = 0;
		// Bytes 0–1 stay zero; the app id takes the 4 bytes at offset 2 and uin the 8 bytes at 6,
		// so the variable fields start at offset 14.
		util.int64_to_buf32(body, 2, dwSubAppID);

		util.int64_to_buf(body, 6, uin);

		pos += 2+4+8;

		util.int16_to_buf(body, pos, ptGeneralTGT.length);
		pos += 2;
		System.arraycopy(ptGeneralTGT, 0, body, pos, ptGeneralTGT.length);
		pos += ptGeneralTGT.length;

		util.int16_to_buf(body, pos, ptGeneralSession_blockFirst.length);
		pos += 2;
		System.arraycopy(ptGeneralSession_blockFirst, 0, body, pos, ptGeneralSession_blockFirst.length);
		pos += ptGeneralSession_blockFirst.length;

		// A second block of any length other than 16 is not copied, and its 16 bytes stay zero.
		if(ptGeneralSession_blockSecond != null && ptGeneralSession_blockSecond.length == 16)
		{
			System.arraycopy(ptGeneralSession_blockSecond, 0, body, pos, 16);
			pos += 16;
		}
		else
		{
			pos += 16;
		}

		util.int8_to_buf(body, pos, util.get_os_type(0));
		pos += 1;
		util.int16_to_buf(body, pos, nClientVer);
		pos += 2;
		util.int8_to_buf(body, pos, 0x08);
		pos += 1;

		// A null or empty list is sent as a count of zero.
		if(subAppIDList != null && subAppIDList.length != 0)
		{
			util.int16_to_buf(body, pos, subAppIDList.length);
			pos += 2;
			for(int i = 0; i < subAppIDList.length; ++i)
			{
				util.int16_to_buf(body, pos, subAppIDList[i]);
				pos+=2;
			}
		}
		else
		{
			util.int16_to_buf(body, pos, 0x00);
			pos += 2;
		}

		// bNeedAllTGTFalg becomes buildPacket's isClient flag, so true writes 0 at header offset
		// 27 and false writes 1.
		return buildPacket(uin, bNeedAllTGTFalg, body);
	}

	public int parseResponse(byte[] response)
	{
		byte[] plain = stripHeader(response, 0);

		if (plain == null || plain.length < (8 + 2 + 1))
			return -1009;

		// Fields set here keep their new values in sharedResponse even if a later check returns
		// -1009.
		sharedResponse.uin = util.buf_to_int64(plain, 2);
		sharedResponse.flag = ((int) util.buf_to_int8(plain, 10)) & 0x0FF;

		int nPos = 11;
		if (sharedResponse.flag == 0)
		{
			if (plain.length < nPos + 4 + 2)
				return -1009;
			sharedResponse.tag = util.buf_to_int32(plain, 11) & 0xFFFFFFFFL;
			nPos+=4;

			int nBodyLen = util.buf_to_int16(plain, nPos);
			if (nBodyLen < 0 || nBodyLen > plain.length - (nPos + 2))
				return -1009;
			sharedResponse.body = new byte[nBodyLen];
			System.arraycopy(plain, nPos + 2, sharedResponse.body, 0, nBodyLen);
			nPos = nPos+2+nBodyLen;

			if (plain.length - nPos < 2)
				return -1009;
			int wCount = util.buf_to_int16(plain, nPos);
			nPos += 2;
			if (wCount < 0)
				return -1009;
			// Each empty slot is replaced by a full entry in the loop below.
			sharedResponse.bodyList = new byte[wCount][0];

			for (int i = 0; i < wCount; i++)
			{
				if (plain.length - nPos < 4)
					return -1009;
				// Each entry is a 2-byte field, a 2-byte value length and the value, and is copied
				// whole with its 4-byte head; a length field of 5 gives nLen 9.
				int nLen = util.buf_to_int16(plain, nPos + 2) + 4;
				if (nLen < 4 || nLen > plain.length - nPos)
					return -1009;
				sharedResponse.bodyList[i] = new byte[nLen];
				System.arraycopy(plain, nPos, sharedResponse.bodyList[i], 0, nLen);
				nPos += nLen;
			}

		} else {
			if (plain.length < nPos + 2)
				return -1009;
			int nBodyLen = util.buf_to_int16(plain, nPos);
			if (nBodyLen < 0 || nBodyLen > plain.length - (nPos + 2))
				return -1009;
			sharedResponse.payload = new byte[nBodyLen];
			System.arraycopy(plain, nPos+2, sharedResponse.payload , 0, nBodyLen);
			nPos = nPos + 2 + nBodyLen;

		}
		return sharedResponse.flag;
	}
}
