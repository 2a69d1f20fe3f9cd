package com.tencent.qt.base.util;

import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Reads a command body written as PacketWriter writes them (big-endian); reading past the end throws EOFException. */
public class ProtoReader {
	private final ByteArrayInputStream in;

	public ProtoReader(byte[] data) {
		in = new ByteArrayInputStream(data);
	}

	public int readByte() throws IOException {
		return (int) IOUtils.readNumber(in, 1, true);
	}

	public int readShort() throws IOException {
		return IOUtils.readShort(in);
	}

	public int readInt() throws IOException {
		return (int) IOUtils.readInt(in);
	}

	public long readUInt() throws IOException {
		return IOUtils.readInt(in);
	}

	public long readLong() throws IOException {
		return IOUtils.readNumber(in, 8, true);
	}

	/** A base-128 varint: 7 bits a byte, low group first, high bit set on all but the last byte. */
	public int readVarint() throws IOException {
		int v = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			int b = readByte();
			v |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				break;
			}
		}
		return v;
	}

	/** A 2-byte length then the bytes. */
	public byte[] readBytes() throws IOException {
		return IOUtils.readWLenData(in, true);
	}

	public String readString() throws IOException {
		return new String(readBytes(), "utf-8");
	}

	/** A type byte, a 2-byte length and the data (Packet's layout). */
	public Packet readTag() throws IOException {
		return Packet.parse(in, true);
	}

	/** The text that follows a failed result: a 1-byte length then UTF-8 bytes. */
	public String readErrorMessage() throws IOException {
		return IOUtils.readCString(in, "utf-8");
	}
}
