/*
 * Builds a body of a type byte and three length-prefixed arrays, then hands it to the inherited
 * buildPacket with service type 2. first and second carry one-byte lengths, while third carries a
 * two-byte length.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.util;

public class TypedTripleBuilder extends CryptoPacket {
    public TypedTripleBuilder() {
        this.serviceType = 2;
    }

    public byte[] build(int type, byte[] first, byte[] second, byte[] third) {
        // The fixed bytes are the type byte, two one-byte lengths and one two-byte length, 5 in
        // all; arrays of 3, 4 and 10 bytes give 22.
        this.bodyLength = first.length + 2 + 1 + second.length + 2 + third.length;
        byte[] body = new byte[this.bodyLength];
        int body_pos = 0;
        util.int8_to_buf(body, body_pos, type);
        int body_pos2 = body_pos + 1;
        util.int8_to_buf(body, body_pos2, first.length);
        int body_pos3 = body_pos2 + 1;
        System.arraycopy(first, 0, body, body_pos3, first.length);
        int body_pos4 = body_pos3 + first.length;
        util.int8_to_buf(body, body_pos4, second.length);
        int body_pos5 = body_pos4 + 1;
        System.arraycopy(second, 0, body, body_pos5, second.length);
        int body_pos6 = body_pos5 + second.length;
        util.int16_to_buf(body, body_pos6, third.length);
        int body_pos7 = body_pos6 + 2;
        System.arraycopy(third, 0, body, body_pos7, third.length);
        int body_pos8 = body_pos7 + third.length;
        return buildPacket(body);
    }
}
