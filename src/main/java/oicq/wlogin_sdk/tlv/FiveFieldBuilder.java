/*
 * Builds the tag-292 entry from five byte arrays, each behind a 2-byte length and cut to a maximum
 * size, with a 2-byte accountType between the second and third arrays. The body is assembled in a
 * local array, then framed on this object with appendHeader, appendBody and updateLength, and the
 * whole frame is returned.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class FiveFieldBuilder extends BasePacket {
    int totalLength = 0;

    public FiveFieldBuilder() {
        this.command = 292;
    }

    /**
     * A null field counts as 0 and writes only its length word; a longer field is cut, so a
     * 20-byte array contributes 16 bytes when the limit is 16.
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

    public byte[] buildPacket(byte[] account, byte[] uidSig, int accountType, byte[] border, byte[] mipk1, byte[] stBuf) {
        int nameLen = fieldLength(account, 16);
        int sigLen = fieldLength(uidSig, 16);
        int nickLen = fieldLength(border, 16);
        int mipk1Len = fieldLength(mipk1, 32);
        int stBufLen = fieldLength(stBuf, 16);
        // Six 2-byte words plus the clamped fields; with every array null, the body is 12 bytes
        // and the frame 16.
        this.totalLength = nameLen + 2 + 2 + sigLen + 2 + 2 + nickLen + 2 + mipk1Len + 2 + stBufLen;
        byte[] buf = new byte[this.totalLength];
        util.int16_to_buf(buf, 0, nameLen);
        int pos2 = 0 + 2;
        if (account != null) {
            System.arraycopy(account, 0, buf, pos2, nameLen);
        }
        int pos3 = pos2 + nameLen;
        util.int16_to_buf(buf, pos3, sigLen);
        int pos4 = pos3 + 2;
        if (uidSig != null) {
            System.arraycopy(uidSig, 0, buf, pos4, sigLen);
        }
        int pos5 = pos4 + sigLen;
        util.int16_to_buf(buf, pos5, accountType);
        int pos6 = pos5 + 2;
        util.int16_to_buf(buf, pos6, nickLen);
        int pos7 = pos6 + 2;
        if (border != null) {
            System.arraycopy(border, 0, buf, pos7, nickLen);
        }
        int pos8 = pos7 + nickLen;
        util.int16_to_buf(buf, pos8, mipk1Len);
        int pos9 = pos8 + 2;
        if (mipk1 != null) {
            System.arraycopy(mipk1, 0, buf, pos9, mipk1Len);
        }
        int pos10 = pos9 + mipk1Len;
        util.int16_to_buf(buf, pos10, stBufLen);
        int pos11 = pos10 + 2;
        if (stBuf != null) {
            System.arraycopy(stBuf, 0, buf, pos11, stBufLen);
        }
        int pos12 = pos11 + stBufLen;
        appendHeader(this.command);
        appendBody(buf, this.totalLength);
        updateLength();
        return getFrame();
    }
}
