/*
 * Parses the tag-306 entry: a length-prefixed field, then 4 bytes that no getter returns, then a
 * second length-prefixed field. isValid must succeed before the getters are used, because they
 * rely on the lengths it stores.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class SkippedFieldPacket extends BasePacket {
    int length1 = 0;
    int length2 = 0;

    public SkippedFieldPacket() {
        this.command = 306;
    }

    @Override
    public Boolean isValid() {
        if (this.bodyLength < 2) {
            return false;
        }
        this.length1 = util.buf_to_int16(this.buffer, this.headerLength);
        if (this.length1 + 2 + 4 + 2 > this.bodyLength) {
            return false;
        }
        this.length2 = util.buf_to_int16(this.buffer, this.headerLength + 2 + this.length1 + 4);
        // Lengths 3 and 5 need at least 16 body bytes, and field 2 then starts at body offset 11.
        if (this.length1 + 2 + 4 + 2 + this.length2 > this.bodyLength) {
            return false;
        }
        return true;
    }

    public byte[] getField1() {
        byte[] field = new byte[this.length1];
        System.arraycopy(this.buffer, this.headerLength + 2, field, 0, field.length);
        return field;
    }

    public byte[] getField2() {
        byte[] field = new byte[this.length2];
        System.arraycopy(this.buffer, this.headerLength + 2 + this.length1 + 4 + 2, field, 0, field.length);
        return field;
    }
}
