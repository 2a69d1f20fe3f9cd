package com.tencent.qt.framework.util;

/**
 * A growing buffer read bit by bit, most significant bit first. Bytes are appended with write; read bits stay in the
 * buffer until compact() drops the whole bytes already read.
 */
public class BitStream {
	private byte[] buf = new byte[1024];
	private int end; // bytes written
	private int pos; // bits read

	/** Appends len bytes from off; when grow is false, bytes that do not fit the present buffer are dropped. */
	public void write(byte[] data, int off, int len, boolean grow) {
		if (end + len > buf.length) {
			if (grow) {
				byte[] nb = new byte[Math.max(buf.length * 2, end + len)];
				System.arraycopy(buf, 0, nb, 0, end);
				buf = nb;
			} else {
				len = buf.length - end;
			}
		}
		System.arraycopy(data, off, buf, end, len);
		end += len;
	}

	/** Bits not yet read. */
	public int available() {
		return end * 8 - pos;
	}

	/** The next n (at most 64) bits as a number, without consuming them. */
	public long preReadBits(int n) {
		long v = 0;
		for (int i = 0; i < n; i++) {
			int bit = pos + i;
			v = (v << 1) | ((buf[bit >> 3] >> (7 - (bit & 7))) & 1);
		}
		return v;
	}

	public void skip(int bits) {
		pos = Math.min(pos + bits, end * 8);
	}

	/** Fills out with the next bytes. */
	public void read(byte[] out) {
		for (int i = 0; i < out.length; i++) {
			out[i] = (byte) preReadBits(8);
			pos += 8;
		}
	}

	public void compact() {
		int bytes = pos >> 3;
		System.arraycopy(buf, bytes, buf, 0, end - bytes);
		end -= bytes;
		pos -= bytes * 8;
	}
}
