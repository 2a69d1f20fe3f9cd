/*
 * Command 1: sends an app id, a uin and a list of 16-bit type codes, and reads back a uin plus a
 * list of strings into PacketResult.
 */
package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.util;

public class ExchangePacket extends BasePacket {
    public ExchangePacket() {
        this.command = 1;
    }

    /**
     * Body: 8 bytes of appid, 4 of uin, a 16-bit count and two bytes per type, so three types give
     * 20 bytes.
     */
    public byte[] buildIdPacket(long appid, long uin, byte[] key, int[] types) {
        this.packetLength = (types.length * 2) + 14;
        byte[] pck = new byte[this.packetLength];
        util.int64_to_buf(pck, 0, appid);
        util.int64_to_buf32(pck, 8, uin);
        util.int16_to_buf(pck, 12, types.length);
        int ofs = 14;
        for (int i = 0; i < types.length; i++) {
            util.int16_to_buf(pck, ofs, types[i]);
            ofs += 2;
        }
        return buildPacket(pck, key);
    }

    public int parseResult(byte[] data, PacketResult packetResult) {
        byte[] body = parseResponse(1, data, packetResult);
        if (body == null) {
            return -1009;
        }
        if (packetResult.resultCode != 0) {
            return packetResult.resultCode;
        }
        int size = body.length;
        // The reply body holds a 64-bit uin at offset 0 and a string count at offset 12; bytes 8
        // to 11 are not read. Each string has a one-byte length and is decoded with the platform
        // default charset. A body of 8 to 12 bytes returns -1009 after uin is already set.
        if (8 <= size) {
            packetResult.uin = util.buf_to_int64(body, 0);
            if (12 < size) {
                int count = util.buf_to_int8(body, 12);
                packetResult.strings = new String[count];
                int ofs = 13;
                for (int i = 0; i < count; i++) {
                    if (ofs >= size) {
                        return -1009;
                    }
                    int len = util.buf_to_int8(body, ofs);
                    ofs++;
                    if (ofs + len > size) {
                        return -1009;
                    }
                    byte[] dat = new byte[len];
                    System.arraycopy(body, ofs, dat, 0, dat.length);
                    ofs += dat.length;
                    packetResult.strings[i] = new String(dat);
                }
                return packetResult.resultCode;
            }
        }
        return -1009;
    }
}
