/*
 * Hashes a string's bytes with the platform MD5 digest, either in a given charset or in UTF-8.
 */
package com.tencent.qt.framework.crypt;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The 16-byte MD5 digest of a string's bytes. */
public class MD5 {
	public static byte[] encode(String text, String charset) throws UnsupportedEncodingException {
		return digest(text.getBytes(charset));
	}

	/** Digest of the UTF-8 bytes. */
	public static byte[] encode16(String text) {
		try {
			return digest(text.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this is thrown as an unchecked error
			// instead of a checked one.
			throw new IllegalStateException(e);
		}
	}

	private static byte[] digest(byte[] data) {
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			// MD5 is a required MessageDigest algorithm, so its absence is likewise thrown
			// unchecked.
			throw new IllegalStateException(e);
		}
	}
}
