/*
 * Builds the tag-296 entry from a fixed part and two length-prefixed arrays cut to a maximum size,
 * then frames it on this object with appendHeader, appendBody and updateLength.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class HeaderedBuilder extends BasePacket {
    int totalLength = 0;

    public HeaderedBuilder() {
        this.command = 296;
    }

    /**
     * Null gives 0, and an array longer than maxLength is cut to it.
     */
    private int fieldLength(byte[] field, int maxLength) {
        if (field == null) {
            return 0;
        }
        if (field.length <= maxLength) {
            return field.length;
        }
        return maxLength;
    }

    public byte[] buildPacket(int flag1, int flag2, int flag3, int ifRealName, byte[] personalBuf, byte[] thirdNo) {
        int personalBufLen = fieldLength(personalBuf, 32);
        int thirdNoLen = fieldLength(thirdNo, 16);
        // The 11 fixed bytes are a zero word, three flag bytes, the 4-byte ifRealName and
        // personalBuf's length word; 2 more hold thirdNo's length and 2 a trailing zero word. A
        // 40-byte personalBuf and a null thirdNo give 32 + 15 = 47.
        this.totalLength = personalBufLen + 11 + 2 + thirdNoLen + 2;
        byte[] buf = new byte[this.totalLength];
        util.int16_to_buf(buf, 0, 0);
        int pos2 = 0 + 2;
        util.int8_to_buf(buf, pos2, flag1);
        int pos3 = pos2 + 1;
        util.int8_to_buf(buf, pos3, flag2);
        int pos4 = pos3 + 1;
        util.int8_to_buf(buf, pos4, flag3);
        int pos5 = pos4 + 1;
        util.int32_to_buf(buf, pos5, ifRealName);
        int pos6 = pos5 + 4;
        util.int16_to_buf(buf, pos6, personalBufLen);
        int pos7 = pos6 + 2;
        if (personalBuf != null) {
            System.arraycopy(personalBuf, 0, buf, pos7, personalBufLen);
        }
        int pos8 = pos7 + personalBufLen;
        util.int16_to_buf(buf, pos8, thirdNoLen);
        int pos9 = pos8 + 2;
        if (thirdNo != null) {
            System.arraycopy(thirdNo, 0, buf, pos9, thirdNoLen);
        }
        int pos10 = pos9 + thirdNoLen;
        util.int16_to_buf(buf, pos10, 0);
        int pos11 = pos10 + 2;
        appendHeader(this.command);
        appendBody(buf, this.totalLength);
        updateLength();
        return getFrame();
    }
}
