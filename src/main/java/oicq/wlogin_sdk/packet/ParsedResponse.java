/*
 * Holds the fields of the last parsed login response; the packet classes share one static instance
 * and overwrite it on each parse.
 */
package oicq.wlogin_sdk.packet;

public class ParsedResponse {
	public long uin = 0;
	public int flag = 0;
	public long tag = 0;
	public byte[] body = new byte[0];
	public byte[][] bodyList = null;
	public byte[] payload = new byte[0];
}
