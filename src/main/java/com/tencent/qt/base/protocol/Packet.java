/*
 * Packet holds one record made of a type byte and an optional payload. write and read/parse frame
 * it as one type byte, then a two-byte length written or read through IOUtils in the network order
 * the flag selects, then the payload bytes. The getters read the payload as a number, a flag or
 * UTF-8 text, and return a fixed value when the payload is empty.
 */
package com.tencent.qt.base.protocol;

import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Packet {
	public int type;
	public byte[] data;
	
	public int getDataLength() {
		return data == null ? 0 : data.length;
	}
	
	public long getLong() {
		if(data != null && data.length > 0) {
			return IOUtils.parseNumber(data, 8, true);
		}
		return -1L;
	}

	@Override
	public String toString() {
		if(data != null && data.length > 0) {
			try {
				return new String(data, "utf-8");
			} catch (UnsupportedEncodingException e) {
			}
		}
		return null;
	}

	public boolean getBoolean() {
		if(data != null && data.length > 0) {
			// Only the first byte is looked at; any nonzero value counts as true.
			return data[0] != 0 ? true : false;
		}
		return false;
	}

	public int getUnsignedByte() {
		if(data != null && data.length > 0) {
			return (int)(data[0] & 0xFF);
		}
		return -1;
	}

	public int getShort() {
		if(data != null && data.length > 0) {
			return IOUtils.parseShort(data, true);
		}
		return -1;
	}

	public long getUnsignedInteger() {
		if(data != null && data.length > 0) {
			long result = IOUtils.parseInteger(data, true);
			// The two masks together keep just the low 32 bits, e.g. a parsed -1 becomes
			// 4294967295.
			result = (result & 0x80000000L) | (result & 0x7FFFFFFFL);
			return result;
		}
		// An empty payload gives 0 here, while the signed getters give -1.
		return 0L;
	}

	public long getInteger() {
		if(data != null && data.length > 0) {
			return IOUtils.parseInteger(data, true);
		}
		return -1L;
	}
	
	public void write(OutputStream out, boolean network) throws IOException {
		// OutputStream.write(int) sends only the low eight bits of type.
		out.write(type);
		if(data != null && data.length != 0) {
			IOUtils.writeShort(out, data.length, network);
			out.write(data);
		} else {
			IOUtils.writeShort(out, 0, network);
		}
	}
	
	public Packet read(InputStream in, boolean network) throws IOException {
		// At end of stream read() returns -1, which is stored as the type.
		type = in.read();
		int length = IOUtils.readShort(in, network);
		// With a zero length, data keeps its old value, so a fresh Packet from parse has null
		// data.
		if(length > 0) {
			data = IOUtils.readBytes(in, length);
		}
		return this;
	}

	public static Packet parse(InputStream in, boolean network) throws IOException {
		return new Packet().read(in, network);
	}
	
}
