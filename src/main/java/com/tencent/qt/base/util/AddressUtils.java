package com.tencent.qt.base.util;

/**
 * IPv4 addresses held in an int with the first dotted part in the low byte (as the servers send them):
 * 127.0.0.1 is 0x0100007F.
 */
public class AddressUtils {
	public static String toIpString(long ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
	}

	/** The address of a dotted string; 0 when it is not one. */
	public static long ipToLong(String ip) {
		String[] parts = ip.trim().split("\\.");
		if (parts.length != 4) {
			return 0;
		}
		long v = 0;
		try {
			for (int i = 3; i >= 0; i--) {
				int b = Integer.parseInt(parts[i]);
				if (b < 0 || b > 255) {
					return 0;
				}
				v = (v << 8) | b;
			}
		} catch (NumberFormatException e) {
			return 0;
		}
		return v;
	}
}
