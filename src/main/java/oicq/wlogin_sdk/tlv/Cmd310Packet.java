/*
 * Fixes the tag at 310 and otherwise keeps BasePacket's framing and its always-true isValid.
 */
package oicq.wlogin_sdk.tlv;

public class Cmd310Packet extends BasePacket {
    public Cmd310Packet() {
        this.command = 310;
    }
}
