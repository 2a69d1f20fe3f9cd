/*
 * Command 3: wraps a single tlv with a one-byte length after appid and uin, and reports only the
 * reply's result code, or -1009 if the frame fails to parse.
 */
package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.util;

public class SimplePacket extends BasePacket {
    public SimplePacket() {
        this.command = 3;
    }

    /**
     * Body: 8 bytes of appid, 4 of uin, the tlv length at offset 12, then the tlv, so a 10-byte
     * tlv gives 23 bytes.
     */
    public byte[] buildSimplePacket(long appid, long uin, byte[] key, byte[] tlv) {
        this.packetLength = tlv.length + 13;
        byte[] pck = new byte[this.packetLength];
        util.int64_to_buf(pck, 0, appid);
        util.int64_to_buf32(pck, 8, uin);
        util.int8_to_buf(pck, 12, tlv.length);
        System.arraycopy(tlv, 0, pck, 13, tlv.length);
        int i = tlv.length + 13;
        return buildPacket(pck, key);
    }

    public int parseResult(byte[] data, PacketResult packetResult) {
        if (parseResponse(1, data, packetResult) == null) {
            return -1009;
        }
        if (packetResult.resultCode != 0) {
            return packetResult.resultCode;
        }
        return packetResult.resultCode;
    }
}
