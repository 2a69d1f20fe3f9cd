package com.tencent.qt.framework.util;

public class StringUtils {
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	public static String bytesToHexes(byte[] data) {
		return bytesToHexes(data, 0, data.length);
	}

	/** Lower-case hex of len bytes from off, two digits a byte. */
	public static String bytesToHexes(byte[] data, int off, int len) {
		StringBuilder sb = new StringBuilder(len * 2);
		for (int i = off; i < off + len; i++) {
			sb.append(HEX[(data[i] >> 4) & 0xF]).append(HEX[data[i] & 0xF]);
		}
		return sb.toString();
	}
}
