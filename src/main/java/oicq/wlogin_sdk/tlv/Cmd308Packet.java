/*
 * Fixes the tag at 308 and otherwise keeps BasePacket's framing and its always-true isValid.
 */
package oicq.wlogin_sdk.tlv;

public class Cmd308Packet extends BasePacket {
    public Cmd308Packet() {
        this.command = 308;
    }
}
