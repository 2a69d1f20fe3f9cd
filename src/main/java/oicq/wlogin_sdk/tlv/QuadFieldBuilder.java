/*
 * Builds the tag-291 entry from four arrays behind 2-byte lengths, keepSeconds in 4 bytes and a
 * trailing zero word, then frames it on this object. Unlike the clamping builders, every array
 * must be non-null and is copied whole.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class QuadFieldBuilder extends BasePacket {
    int slot1 = 0;
    int slot2 = 0;
    int slot3 = 0;
    int slot4 = 0;
    int totalLength = 0;

    public QuadFieldBuilder() {
        this.command = 291;
    }

    public byte[] buildPacket(byte[] mark, byte[] field1, byte[] field2, byte[] field3, long keepSeconds) {
        // Four length words, 4 bytes of time and 2 trailing bytes add 14 to the arrays, so four
        // empty arrays give a 14-byte body and an 18-byte frame.
        this.totalLength = mark.length + 2 + field1.length + 2 + field2.length + 2 + field3.length + 2 + 4 + 2;
        byte[] buf = new byte[this.totalLength];
        util.int16_to_buf(buf, 0, mark.length);
        int pos2 = 0 + 2;
        System.arraycopy(mark, 0, buf, pos2, mark.length);
        int pos3 = pos2 + mark.length;
        util.int16_to_buf(buf, pos3, field1.length);
        int pos4 = pos3 + 2;
        System.arraycopy(field1, 0, buf, pos4, field1.length);
        int pos5 = pos4 + field1.length;
        util.int16_to_buf(buf, pos5, field2.length);
        int pos6 = pos5 + 2;
        System.arraycopy(field2, 0, buf, pos6, field2.length);
        int pos7 = pos6 + field2.length;
        util.int16_to_buf(buf, pos7, field3.length);
        int pos8 = pos7 + 2;
        System.arraycopy(field3, 0, buf, pos8, field3.length);
        int pos9 = pos8 + field3.length;
        util.int64_to_buf32(buf, pos9, keepSeconds);
        int pos10 = pos9 + 4;
        util.int16_to_buf(buf, pos10, 0);
        int pos11 = pos10 + 2;
        appendHeader(this.command);
        appendBody(buf, this.totalLength);
        updateLength();
        return getFrame();
    }
}
