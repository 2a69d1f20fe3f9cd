/*
 * Parses the tag-290 entry as four fields, each behind a 2-byte length. isValid walks them in
 * order and stores their lengths and buffer offsets. The getters read only those stored values, so
 * their results are meaningful only after isValid returns true.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class FourFieldPacket extends BasePacket {
    int length1 = 0;
    int length2 = 0;
    int length3 = 0;
    int length4 = 0;
    int offset1 = 0;
    int offset2 = 0;
    int offset3 = 0;
    int offset4 = 0;

    public FourFieldPacket() {
        this.command = 290;
    }

    @Override
    public Boolean isValid() {
        // Fewer than 2 bytes cannot hold even the first length word.
        if (this.bodyLength < 2) {
            return false;
        }
        this.length1 = util.buf_to_int16(this.buffer, this.headerLength);
        // Each check makes sure the next length word, or at the end the last field's bytes, lies
        // inside the body before it is read.
        if (this.bodyLength < this.length1 + 2 + 2) {
            return false;
        }
        this.length2 = util.buf_to_int16(this.buffer, this.headerLength + 2 + this.length1);
        if (this.bodyLength < this.length1 + 2 + 2 + this.length2 + 2) {
            return false;
        }
        this.length3 = util.buf_to_int16(this.buffer, this.headerLength + 2 + this.length1 + 2 + this.length2);
        if (this.bodyLength < this.length1 + 2 + 2 + this.length2 + 2 + this.length3 + 2) {
            return false;
        }
        this.length4 = util.buf_to_int16(this.buffer, this.headerLength + 2 + this.length1 + 2 + this.length2 + 2 + this.length3);
        if (this.bodyLength < this.length1 + 2 + 2 + this.length2 + 2 + this.length3 + 2 + this.length4) {
            return false;
        }
        // Offsets count from the start of buffer, header included; lengths 1, 2, 3 and 4 need a
        // body of at least 18 and give offsets 6, 9, 13 and 18.
        this.offset1 = this.headerLength + 2;
        this.offset2 = this.headerLength + 2 + this.length1 + 2;
        this.offset3 = this.headerLength + 2 + this.length1 + 2 + this.length2 + 2;
        this.offset4 = this.headerLength + 2 + this.length1 + 2 + this.length2 + 2 + this.length3 + 2;
        return true;
    }

    public byte[] getField1() {
        byte[] field = new byte[this.length1];
        System.arraycopy(this.buffer, this.offset1, field, 0, field.length);
        return field;
    }

    public byte[] getField2() {
        byte[] field = new byte[this.length2];
        System.arraycopy(this.buffer, this.offset2, field, 0, field.length);
        return field;
    }

    public byte[] getField3() {
        byte[] field = new byte[this.length3];
        System.arraycopy(this.buffer, this.offset3, field, 0, field.length);
        return field;
    }

    public byte[] getField4() {
        byte[] field = new byte[this.length4];
        System.arraycopy(this.buffer, this.offset4, field, 0, field.length);
        return field;
    }
}
