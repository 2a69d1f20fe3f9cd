/*
 * Holds one tag-length-value entry in a growable buffer: a 4-byte header made of a 2-byte tag
 * (command) and a 2-byte body length, then the body. Builders call appendHeader, appendBody and
 * updateLength in that order on a fresh object, then getFrame. Parsers find an entry in a larger
 * buffer with findField, copy it in with readField or decrypt it with decryptAt, then run isValid.
 * Subclasses override isValid to check lengths and record where their getters read.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.CryptoTools;
import oicq.wlogin_sdk.tools.util;

public class BasePacket {
    /**
     * Size of buffer in bytes; it grows on demand and no method lowers it.
     */
    int capacity = 128;
    /**
     * Count of valid bytes in buffer, header included; getFrame and toString read only this many.
     */
    int frameLength = 0;
    int spare = 0;
    int headerLength = 4;
    int bodyLength = 0;
    byte[] buffer = new byte[this.capacity];
    int command = 0;

    public int getCommand() {
        return this.command;
    }

    public byte[] getFrame() {
        byte[] frame = new byte[this.frameLength];
        System.arraycopy(this.buffer, 0, frame, 0, this.frameLength);
        return frame;
    }

    public byte[] getBody() {
        byte[] body = new byte[this.bodyLength];
        System.arraycopy(this.buffer, this.headerLength, body, 0, this.bodyLength);
        return body;
    }

    /**
     * The tag comes from the frame's first two bytes, but bodyLength is taken from changeLength,
     * not from the header's length field. Growing discards the old contents, which is harmless
     * because the whole frame is then copied in.
     */
    public void parseFrame(byte[] changeBuffer, int changeLength) {
        if (changeLength > this.capacity) {
            this.capacity = changeLength + 128;
            this.buffer = new byte[this.capacity];
        }
        this.frameLength = changeLength;
        System.arraycopy(changeBuffer, 0, this.buffer, 0, changeLength);
        this.command = util.buf_to_int16(changeBuffer, 0);
        this.bodyLength = changeLength - this.headerLength;
    }

    /**
     * Growing keeps only the header bytes, and the header is then rewritten with the current
     * command and the new length.
     */
    public void setBody(byte[] newBody, int newBodyLength) {
        if (this.headerLength + newBodyLength > this.capacity) {
            this.capacity = this.headerLength + newBodyLength + 128;
            byte[] buffer2 = new byte[this.capacity];
            System.arraycopy(this.buffer, 0, buffer2, 0, this.headerLength);
            this.buffer = buffer2;
        }
        this.frameLength = this.headerLength + newBodyLength;
        System.arraycopy(newBody, 0, this.buffer, this.headerLength, newBodyLength);
        this.bodyLength = newBodyLength;
        util.int16_to_buf(this.buffer, 0, this.command);
        util.int16_to_buf(this.buffer, 2, this.bodyLength);
    }

    public void parseFrameAt(byte[] chBuf, int index, int chLength) {
        if (chLength > this.capacity) {
            this.capacity = chLength + 128;
            this.buffer = new byte[this.capacity];
        }
        this.frameLength = chLength;
        System.arraycopy(chBuf, index, this.buffer, 0, this.frameLength);
        this.command = util.buf_to_int16(chBuf, index);
        this.bodyLength = chLength - this.headerLength;
    }

    /**
     * Writes the tag and a zero length placeholder at the current end. updateLength later patches
     * offset 2, so this only lines up if frameLength was 0 when called.
     */
    public void appendHeader(int command2) {
        util.int16_to_buf(this.buffer, this.frameLength, command2);
        this.frameLength += 2;
        util.int16_to_buf(this.buffer, this.frameLength, 0);
        this.frameLength += 2;
    }

    public void updateLength() {
        util.int16_to_buf(this.buffer, 2, this.frameLength - this.headerLength);
    }

    /**
     * Growing keeps the first frameLength bytes, so a header already appended survives; bodyLength
     * records only this call's length.
     */
    public void appendBody(byte[] append, int appendLength) {
        if (appendLength > this.capacity - this.headerLength) {
            this.capacity = this.headerLength + appendLength + 64;
            byte[] buffer2 = new byte[this.capacity];
            System.arraycopy(this.buffer, 0, buffer2, 0, this.frameLength);
            this.buffer = buffer2;
        }
        this.bodyLength = appendLength;
        System.arraycopy(append, 0, this.buffer, this.frameLength, appendLength);
        this.frameLength += appendLength;
    }

    // Walks the tag/length entries from pos and returns the offset of the entry with the given tag, or -1.
    int findField(byte[] buf, int pos, int len, int cmd) {
        // Each step skips the 2-byte tag, the 2-byte length and that many body bytes; from 0, an
        // entry whose length is 3 moves the search to 7. The loop stops at the window's end or
        // when a length word would run past it.
        int bytesLen = Math.min(buf.length, pos + len);
        int CmdOffset = -1;
        int i = pos;
        while (i < bytesLen && i + 2 <= bytesLen) {
            if (util.buf_to_int16(buf, i) == cmd) {
                CmdOffset = i;
                i = bytesLen;
            } else {
                int i2 = i + 2;
                if (i2 + 2 > bytesLen) {
                    i = bytesLen;
                } else {
                    i = util.buf_to_int16(buf, i2) + i2 + 2;
                }
            }
        }
        return CmdOffset;
    }

    public int readField(byte[] buf, int pos, int len) {
        int retCode = -1;
        int cmdOffset = findField(buf, pos, len, this.command);
        if (cmdOffset < 0) {
            return -1;
        }
        // Bytes from the found entry to the end of the window; the header and the declared body
        // must both fit inside them.
        int stBytesLen = len - (cmdOffset - pos);
        if (this.headerLength >= stBytesLen) {
            return -1;
        }
        this.bodyLength = util.buf_to_int16(buf, cmdOffset + 2);
        if (this.headerLength + this.bodyLength > stBytesLen) {
            return -1;
        }
        parseFrameAt(buf, cmdOffset, this.headerLength + this.bodyLength);
        if (!isValid().booleanValue()) {
            retCode = -1005;
        } else {
            // On success the result is the offset just past the entry: an entry at 10 with a
            // 6-byte body returns 20.
            retCode = this.headerLength + cmdOffset + this.bodyLength;
        }
        return retCode;
    }

    /**
     * chBuf must start with a header. Returns -1 when the header or declared body does not fit,
     * -1015 when decryption yields null, -1005 when isValid rejects the result, else 0.
     */
    int decryptFrame(byte[] chBuf, int chLength, byte[] key) {
        int retCode = -1;
        if (this.headerLength >= chLength) {
            return -1;
        }
        this.bodyLength = util.buf_to_int16(chBuf, 2);
        if (this.headerLength + this.bodyLength > chLength) {
            retCode = -1;
        } else {
            byte[] bodyBuf = CryptoTools.decrypt(chBuf, this.headerLength, this.bodyLength, key);
            if (bodyBuf == null) {
                retCode = -1015;
            } else {
                if (this.headerLength + bodyBuf.length > this.capacity) {
                    this.capacity = this.headerLength + bodyBuf.length;
                    this.buffer = new byte[this.capacity];
                }
                this.frameLength = 0;
                // The stored header is the received one, so its length field keeps the encrypted
                // size while bodyLength holds the decrypted size.
                System.arraycopy(chBuf, 0, this.buffer, 0, this.headerLength);
                this.frameLength += this.headerLength;
                System.arraycopy(bodyBuf, 0, this.buffer, this.frameLength, bodyBuf.length);
                this.frameLength += bodyBuf.length;
                this.bodyLength = bodyBuf.length;
                retCode = 0;
                if (!isValid().booleanValue()) {
                    retCode = -1005;
                }
            }
        }
        return retCode;
    }

    /**
     * Copies from the found entry to the window's end into a fresh array so that decryptFrame
     * finds the header at offset 0.
     */
    public int decryptAt(byte[] chBuf, int pos, int chLength, byte[] decrypt_key) {
        int retCode = -1;
        int stOffset = findField(chBuf, pos, chLength, this.command);
        if (stOffset < 0) {
            return -1;
        }
        int stBytesLen = chLength - (stOffset - pos);
        byte[] stBuf = new byte[stBytesLen];
        System.arraycopy(chBuf, stOffset, stBuf, 0, stBytesLen);
        retCode = decryptFrame(stBuf, stBytesLen, decrypt_key);
        return retCode;
    }

    public Boolean isValid() {
        return true;
    }

    @Override
    public String toString() {
        // Two lowercase hex digits per byte, high nibble first, so bytes 1 and 171 give "01ab".
        String ret = "";
        for (int ii = 0; ii < this.frameLength; ii++) {
            ret = String.valueOf(String.valueOf(ret) + Integer.toHexString((this.buffer[ii] >> 4) & 15)) + Integer.toHexString(this.buffer[ii] & 15);
        }
        return ret;
    }
}
