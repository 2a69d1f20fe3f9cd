package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class TwoFieldBuilder extends BasePacket {
    int totalLength = 0;
    int tag = 0;

    public TwoFieldBuilder() {
        this.command = 295;
    }

    /**
     * Body: tag as 2 bytes, then chBuf1 and chBuf2 each behind a 2-byte length. For example, 4 and
     * 8 bytes give 18. tag stays 0 unless set.
     */
    public byte[] buildPacket(byte[] chBuf1, byte[] chBuf2) {
        this.totalLength = 2 + 2 + chBuf1.length + 2 + chBuf2.length;
        byte[] buf = new byte[this.totalLength];
        util.int16_to_buf(buf, 0, this.tag);
        int pos2 = 0 + 2;
        util.int16_to_buf(buf, pos2, chBuf1.length);
        int pos3 = pos2 + 2;
        System.arraycopy(chBuf1, 0, buf, pos3, chBuf1.length);
        int pos4 = pos3 + chBuf1.length;
        util.int16_to_buf(buf, pos4, chBuf2.length);
        int pos5 = pos4 + 2;
        System.arraycopy(chBuf2, 0, buf, pos5, chBuf2.length);
        int pos6 = pos5 + chBuf2.length;
        appendHeader(this.command);
        appendBody(buf, buf.length);
        updateLength();
        return getFrame();
    }
}
