/*
 * Parses the tag-294 entry: 2 body bytes are skipped, then a 2-byte length and that many field
 * bytes are read.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class OneFieldPacket extends BasePacket {
    int length = 0;

    public OneFieldPacket() {
        this.command = 294;
    }

    @Override
    public Boolean isValid() {
        if (this.bodyLength < 2) {
            return false;
        }
        if (this.bodyLength < 4) {
            return false;
        }
        this.length = util.buf_to_int16(this.buffer, this.headerLength + 2);
        // A field length of 5 needs a body of at least 9 bytes.
        if (this.length + 2 + 2 > this.bodyLength) {
            return false;
        }
        return true;
    }

    public byte[] getField() {
        byte[] field = new byte[this.length];
        System.arraycopy(this.buffer, this.headerLength + 2 + 2, field, 0, field.length);
        return field;
    }
}
