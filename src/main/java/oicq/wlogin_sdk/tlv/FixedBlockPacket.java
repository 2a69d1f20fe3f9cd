/*
 * Reads tag-304 entries with at least 14 body bytes. After skipping the first 2 body bytes, the
 * two getters return the 4-byte blocks at body offsets 2 and 6.
 */
package oicq.wlogin_sdk.tlv;

public class FixedBlockPacket extends BasePacket {
    public FixedBlockPacket() {
        this.command = 304;
    }

    @Override
    public Boolean isValid() {
        if (this.bodyLength < 14) {
            return false;
        }
        return true;
    }

    public byte[] getBlock1() {
        byte[] field = new byte[4];
        System.arraycopy(this.buffer, this.headerLength + 2, field, 0, field.length);
        return field;
    }

    public byte[] getBlock2() {
        byte[] field = new byte[4];
        System.arraycopy(this.buffer, this.headerLength + 2 + 4, field, 0, field.length);
        return field;
    }
}
