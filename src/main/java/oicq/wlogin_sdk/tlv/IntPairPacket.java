/*
 * Parses the tag-297 entry, requiring 8 body bytes and reading them as two 4-byte integers at body
 * offsets 0 and 4.
 */
package oicq.wlogin_sdk.tlv;

import oicq.wlogin_sdk.tools.util;

public class IntPairPacket extends BasePacket {
    int reserved = 0;

    public IntPairPacket() {
        this.command = 297;
    }

    @Override
    public Boolean isValid() {
        if (this.bodyLength < 8) {
            return false;
        }
        return true;
    }

    public int getFirstInt() {
        return util.buf_to_int32(this.buffer, this.headerLength);
    }

    public int getSecondInt() {
        return util.buf_to_int32(this.buffer, this.headerLength + 4);
    }
}
