/*
 * Holds reply fields filled by BasePacket.parseResponse and ExchangePacket.parseResult; strings
 * starts empty rather than null.
 */
package oicq.wlogin_sdk.login;

public class PacketResult {
    public int resultCode = 0;
    public long uin = 0;
    public String[] strings = new String[0];
}
