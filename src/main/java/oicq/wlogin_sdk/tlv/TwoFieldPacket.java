/*
 * Parses the tag-293 entry as two fields, each behind a 2-byte length; isValid stores the lengths
 * that the getters then use to size and locate their copies.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class TwoFieldPacket extends BasePacket {
    int length1 = 0;
    int length2 = 0;

    public TwoFieldPacket() {
        this.command = 293;
    }

    @Override
    public Boolean isValid() {
        if (this.bodyLength < 2) {
            return false;
        }
        this.length1 = util.buf_to_int16(this.buffer, this.headerLength);
        if (this.bodyLength < this.length1 + 2 + 2) {
            return false;
        }
        this.length2 = util.buf_to_int16(this.buffer, this.headerLength + 2 + this.length1);
        // Lengths 2 and 3 need a body of at least 9 bytes, and field 2 starts at buffer offset 10
        // because the 4-byte header comes first.
        if (this.bodyLength < this.length1 + 2 + 2 + this.length2) {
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
        System.arraycopy(this.buffer, this.headerLength + 2 + this.length1 + 2, field, 0, field.length);
        return field;
    }
}
