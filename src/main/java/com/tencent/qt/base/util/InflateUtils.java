/*
 * Decompresses zlib-deflated bytes taken from a slice of an array, either into a caller's
 * OutputStream or into a new byte array.
 */
package com.tencent.qt.base.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;

public class InflateUtils {

	public static byte[] inflateToBytes(byte[] data, int offset, int size)
			throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		inflate(data, offset, size, os);
		return os.toByteArray();
	}

	public static int inflate(byte[] data, int offset, int size,
			OutputStream os) throws IOException {
		// Only the size bytes starting at offset are read, so data outside that slice is ignored.
		InflaterInputStream inputStream = new InflaterInputStream(
				new ByteArrayInputStream(data, offset, size));
		byte[] buf = new byte[2048];
		int len = 0;
		int nSize = 0;
		try {
			// read returns -1 at end of stream, and nSize sums every chunk written, giving the
			// inflated length.
			while ((len = inputStream.read(buf)) >= 0) {
				os.write(buf, 0, len);
				nSize += len;
			}
		} finally {
			// Closed even when a read or write throws, while the caller's stream os is left open.
			inputStream.close();
		}
		return nSize;
	}

}
