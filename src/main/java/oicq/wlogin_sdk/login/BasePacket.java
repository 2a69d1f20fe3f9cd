/*
 * Frames login commands with a 17-byte header and a trailing end-marker byte, and unpacks replies
 * in the same frame. Subclasses set command in their constructors, lay out their own body, and
 * pass it with a key to buildPacket. parseResponse overwrites command, sequence and bodyOffset on
 * this object, so one instance reflects the last reply parsed.
 */
package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.util;

public class BasePacket {
    public int bodyOffset = 17;
    public int headerLength = this.bodyOffset;
    public int command = 0;
    public int sequence = 0;
    public int protocolVersion = 5;
    public int packetLength = 0;
    public int padding = 0;
    public int flag = 0;
    public int keyLength = 16;

    public int getCommand() {
        return this.command;
    }

    /**
     * The key (body2) goes at offset 17, after its 16-bit length at 15, followed by body and the
     * marker. The length at offset 0 counts everything except the marker. Example: a 16-byte key
     * and a 20-byte body give 54 bytes with 53 at offset 0.
     */
    public byte[] buildPacket(byte[] body, byte[] body2) {
        byte[] ret = new byte[(this.headerLength + 1 + body2.length + body.length)];
        util.int16_to_buf(ret, 0, this.headerLength + body2.length + body.length);
        util.int16_to_buf(ret, 2, this.command);
        util.int16_to_buf(ret, 4, this.sequence);
        util.int8_to_buf(ret, 6, this.flag);
        util.int8_to_buf(ret, 7, 0);
        util.int32_to_buf(ret, 8, 0);
        util.int16_to_buf(ret, 12, 0);
        util.int8_to_buf(ret, 14, 1);
        util.int16_to_buf(ret, 15, body2.length);
        System.arraycopy(body2, 0, ret, 17, body2.length);
        int ofs = body2.length + 17;
        System.arraycopy(body, 0, ret, ofs, body.length);
        int ofs2 = ofs + body.length;
        // end marker
        util.int8_to_buf(ret, ofs2, 3);
        int i = ofs2 + 1;
        return ret;
    }

    /**
     * Returns null when the reply is too short or the length at offset 0 is not one less than the
     * buffer size; fields read before the failing check stay set.
     */
    public byte[] parseResponse(int i, byte[] data, PacketResult packetResult) {
        byte[] body = null;
        int size = data.length;
        int form = util.buf_to_int16(data, 0);
        if (2 < size) {
            this.command = util.buf_to_int16(data, 2);
            if (4 < size) {
                this.sequence = util.buf_to_int16(data, 4);
                if (7 < size) {
                    packetResult.resultCode = util.buf_to_int8(data, 7);
                    if (15 < size) {
                        // The body starts after the key area and stops one byte short of the end,
                        // which drops the marker. Example: key length 16 and a 100-byte reply give
                        // a 66-byte body from offset 33.
                        int remoteData_start = util.buf_to_int16(data, 15) + 17;
                        if (remoteData_start < size) {
                            this.bodyOffset = remoteData_start;
                            if (form + 1 == data.length) {
                                body = new byte[((data.length - remoteData_start) - 1)];
                                System.arraycopy(data, remoteData_start, body, 0, body.length);
                            }
                        }
                    }
                }
            }
        }
        return body;
    }
}
