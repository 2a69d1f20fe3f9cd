/*
 * Three-byte marker that starts every serialized message, checked by readHeader.
 */
package com.tencent.qt.base.hummer;

public class HummerMagic {
	public static final byte[] magic = new byte[]{'M','S','G'};
}
