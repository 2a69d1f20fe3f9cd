package com.tencent.qt.base.channel;

public class ProtocolConstants {
	/**
	 * One-byte type values; DirServerClient passes typeB to setCipherKey.
	 */
	public static interface PacketTypes {

		public static final byte[] typeA = new byte[] { 0x04 };

		public static final byte[] typeB = new byte[] { 0x02 };

		public static final byte[] typeC = new byte[] { 0x05 };
		public static final byte[] typeD = new byte[] { 0x03 };
		/** UDP frames (UdpProtocolDriver) open and close as directory frames do. */
		public static final byte[] head = typeB;
		public static final byte[] tail = typeD;

	}

}
