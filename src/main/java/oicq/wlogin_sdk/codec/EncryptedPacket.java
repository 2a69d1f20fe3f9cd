/*
 * Builds a service-type-6 packet whose body carries a plain leading field and an encrypted inner
 * record. buildEncryptedPacket calls buildInnerBody to lay out and encrypt the record. It then
 * wraps both parts with one-byte length prefixes, records the size in bodyLength, and passes the
 * result to CryptoPacket.buildPacket for the header and end marker.
 */
package oicq.wlogin_sdk.codec;

import oicq.wlogin_sdk.tools.CryptoTools;
import oicq.wlogin_sdk.tools.KeyDigest;
import oicq.wlogin_sdk.tools.util;

public class EncryptedPacket extends CryptoPacket {
    public EncryptedPacket() {
        this.serviceType = 6;
    }

    /**
     * Outer body: the length of data in one byte, data, the length of the encrypted record in one
     * byte, then the record. Example: 4 bytes of data and a 24-byte record give a 30-byte body.
     */
    public byte[] buildEncryptedPacket(byte[] data, byte[] key, byte[] body, int encryption_method, byte[] body2, byte[] body3) {
        byte[] data3 = buildInnerBody(data, key, body, encryption_method, body2, body3);
        this.bodyLength = data.length + 1 + 1 + data3.length;
        byte[] data4 = new byte[this.bodyLength];
        util.int8_to_buf(data4, 0, data.length);
        System.arraycopy(data, 0, data4, 1, data.length);
        int ofs = data.length + 1;
        util.int8_to_buf(data4, ofs, data3.length);
        int ofs2 = ofs + 1;
        System.arraycopy(data3, 0, data4, ofs2, data3.length);
        int ofs3 = data3.length + ofs2;
        return buildPacket(data4);
    }

    public byte[] buildInnerBody(byte[] data, byte[] key, byte[] body, int encryption_method, byte[] body2, byte[] body3) {
        byte[] enc_key;
        // A null body3 is sent as an empty field. data, body and body2 are read for their lengths,
        // so they must not be null.
        if (body3 == null) {
            body3 = new byte[0];
        }
        byte[] tlv = new byte[data.length + 1 + body.length + 1 + 1 + 1 + 2 + 2 + body2.length + 2 + body3.length];
        util.int8_to_buf(tlv, 0, data.length);
        System.arraycopy(data, 0, tlv, 1, data.length);
        int ofs = data.length + 1;
        util.int8_to_buf(tlv, ofs, body.length);
        int ofs2 = ofs + 1;
        System.arraycopy(body, 0, tlv, ofs2, body.length);
        int ofs3 = ofs2 + body.length;
        // After data and body come encryption_method, the constant bytes 2 and 1, body2 with a
        // one-byte length, the constant 5, and body3 with a one-byte length.
        util.int8_to_buf(tlv, ofs3, encryption_method);
        int ofs4 = ofs3 + 1;
        util.int8_to_buf(tlv, ofs4, 2);
        int ofs5 = ofs4 + 1;
        util.int8_to_buf(tlv, ofs5, 1);
        int ofs6 = ofs5 + 1;
        util.int8_to_buf(tlv, ofs6, body2.length);
        int ofs7 = ofs6 + 1;
        System.arraycopy(body2, 0, tlv, ofs7, body2.length);
        int ofs8 = ofs7 + body2.length;
        util.int8_to_buf(tlv, ofs8, 5);
        int ofs9 = ofs8 + 1;
        util.int8_to_buf(tlv, ofs9, body3.length);
        int ofs10 = ofs9 + 1;
        System.arraycopy(body3, 0, tlv, ofs10, body3.length);
        int ofs11 = ofs10 + body3.length;
        // fall back to the default key when no key is given
        if (key == null || key.length <= 0) {
            enc_key = SigInfo.DEFAULT_KEY.getBytes();
        } else {
            enc_key = KeyDigest.digest(key);
        }
        return CryptoTools.encrypt(tlv, 0, tlv.length, enc_key);
    }
}
