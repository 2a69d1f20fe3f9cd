/*
 * Fixes the tag at 289 and otherwise keeps BasePacket's framing and its always-true isValid.
 */
package oicq.wlogin_sdk.tlv;

public class Cmd289Packet extends BasePacket {
    public Cmd289Packet() {
        this.command = 289;
    }
}
