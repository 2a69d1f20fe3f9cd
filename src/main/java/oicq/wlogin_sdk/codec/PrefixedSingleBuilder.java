/*
 * Writes item behind a one-byte length prefix and hands that body to the inherited buildPacket
 * with service type 4.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.util;

public class PrefixedSingleBuilder extends CryptoPacket {
    public PrefixedSingleBuilder() {
        this.serviceType = 4;
    }

    public byte[] build(byte[] item, byte[] buffer) {
        // One prefix byte plus the item, so 6 item bytes give a 7-byte body.
        this.bodyLength = item.length + 1;
        byte[] body = new byte[this.bodyLength];
        int body_pos = 0;
        util.int8_to_buf(body, body_pos, item.length);
        int body_pos2 = body_pos + 1;
        System.arraycopy(item, 0, body, body_pos2, item.length);
        int body_pos3 = body_pos2 + item.length;
        return buildPacket(body);
    }
}
