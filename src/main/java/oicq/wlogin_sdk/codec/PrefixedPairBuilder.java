/*
 * Encrypts left and right through the inherited encryptPacket, then places left and the encrypted
 * result each behind a one-byte length and passes the body to buildPacket with service type 3.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.util;

public class PrefixedPairBuilder extends CryptoPacket {
    public PrefixedPairBuilder() {
        this.serviceType = 3;
    }

    public byte[] build(byte[] left, byte[] right) {
        byte[] content = encryptPacket(left, right);
        // Two prefix bytes plus both payloads, so a 5-byte left and 20 bytes of content give 27.
        this.bodyLength = left.length + 1 + 1 + content.length;
        byte[] body = new byte[this.bodyLength];
        int body_pos = 0;
        util.int8_to_buf(body, body_pos, left.length);
        int body_pos2 = body_pos + 1;
        System.arraycopy(left, 0, body, body_pos2, left.length);
        int body_pos3 = body_pos2 + left.length;
        util.int8_to_buf(body, body_pos3, content.length);
        int body_pos4 = body_pos3 + 1;
        System.arraycopy(content, 0, body, body_pos4, content.length);
        int body_pos5 = body_pos4 + content.length;
        return buildPacket(body);
    }
}
