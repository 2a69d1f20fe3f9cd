/*
 * Fixes the tag at 307 and otherwise keeps BasePacket's framing and its always-true isValid.
 */
package oicq.wlogin_sdk.tlv;

public class Cmd307Packet extends BasePacket {
    public Cmd307Packet() {
        this.command = 307;
    }
}
