package com.tencent.qt.base.util;

import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Builds a command body, big-endian. write(int) writes one byte and write(byte[]) the bytes as they are (the
 * OutputStream contract); writeBytes writes a 2-byte length then the bytes (ProtoReader.readBytes reads it back).
 */
public class PacketWriter extends OutputStream {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Override
	public void write(int b) {
		out.write(b);
	}

	public void writeByte(int v) throws IOException {
		out.write(v);
	}

	public void writeShort(int v) throws IOException {
		IOUtils.writeShort(out, v);
	}

	public void writeInt(int v) throws IOException {
		IOUtils.writeInt(out, v);
	}

	public void writeUInt(long v) throws IOException {
		IOUtils.writeInt(out, v);
	}

	public void writeLong(long v) throws IOException {
		IOUtils.writeNumber(out, v, 8, true);
	}

	/** A 2-byte length then the bytes; null is written as length 0. */
	public void writeBytes(byte[] data) throws IOException {
		IOUtils.writeWLenData(out, data, true);
	}

	/** A 2-byte count then each item as writeBytes; null is written as count 0. */
	public void writeList(List<byte[]> items) throws IOException {
		writeShort(items == null ? 0 : items.size());
		if (items != null) {
			for (byte[] item : items) {
				writeBytes(item);
			}
		}
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}

	public int size() {
		return out.size();
	}
}
