/*
 * Command 2: builds a login body and checks the reply frame; the reply body is not decoded, and
 * only the result code, or -1009 if the frame fails to parse, is returned.
 */
package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.util;

public class LoginPacket extends BasePacket {
    public LoginPacket() {
        this.command = 2;
    }

    public byte[] buildSsoPacket(long appid, long uin, byte[] key, byte[] extVector, byte[] lst_ip, int[] types, byte[][] values) {
        // Body: 8 bytes of appid, 4 of uin, extVector and lst_ip each with a one-byte length, a
        // 16-bit count, then per value a 16-bit type, a 16-bit length and the bytes. Example:
        // 4-byte extVector and lst_ip with one 10-byte value give 38 bytes.
        this.packetLength = extVector.length + 13 + 1 + lst_ip.length + 2;
        for (int i = 0; i < values.length; i++) {
            this.packetLength += values[i].length + 4;
        }
        byte[] pck = new byte[this.packetLength];
        util.int64_to_buf(pck, 0, appid);
        util.int64_to_buf32(pck, 8, uin);
        util.int8_to_buf(pck, 12, extVector.length);
        System.arraycopy(extVector, 0, pck, 13, extVector.length);
        int ofs = extVector.length + 13;
        util.int8_to_buf(pck, ofs, lst_ip.length);
        int ofs2 = ofs + 1;
        System.arraycopy(lst_ip, 0, pck, ofs2, lst_ip.length);
        int ofs3 = ofs2 + lst_ip.length;
        util.int16_to_buf(pck, ofs3, values.length);
        int ofs4 = ofs3 + 2;
        // The count written is values.length, and types must have at least that many entries,
        // paired by index.
        for (int i2 = 0; i2 < values.length; i2++) {
            util.int16_to_buf(pck, ofs4, types[i2]);
            ofs4 += 2;
            util.int16_to_buf(pck, ofs4, values[i2].length);
            int ofs5 = ofs4 + 2;
            System.arraycopy(values[i2], 0, pck, ofs5, values[i2].length);
            ofs4 = ofs5 + values[i2].length;
        }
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
