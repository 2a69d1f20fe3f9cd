/*
 * Builds a service-type-7 packet whose body is an id byte, a one-byte length, the given bytes and
 * the timestamp in the last four bytes, then frames it with CryptoPacket.buildPacket.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.util;

public class TypedPacket extends CryptoPacket {
    public TypedPacket() {
        this.serviceType = 7;
    }

    public byte[] buildTypedPacket(int id, byte[] body, long timestamp) {
        this.bodyLength = body.length + 2 + 4;
        byte[] data = new byte[this.bodyLength];
        util.int8_to_buf(data, 0, id);
        util.int8_to_buf(data, 1, body.length);
        System.arraycopy(body, 0, data, 2, body.length);
        int ofs = body.length + 2;
        util.int64_to_buf32(data, ofs, timestamp);
        int ofs2 = ofs + 4;
        return buildPacket(data);
    }
}
