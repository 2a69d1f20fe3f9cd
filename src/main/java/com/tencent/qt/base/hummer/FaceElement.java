/*
 * Represents one face (emoticon) inside a message as a record of up to two fields: field 1 holds a
 * one-byte face index and field 255 holds raw bytes. size() must count exactly the bytes writeBody
 * emits, because HummerElement.writeTo writes size() as the record length before the body. On
 * reading, HummerElement.readElements calls readField once per field header. toString turns the
 * index back into the "[:id:]" token that HummerMessage.parseText recognises.
 */
package com.tencent.qt.base.hummer;

import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.ui.util.FaceUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaceElement extends HummerElement {

	/**
	 * -1 means no face is set, and then neither size() nor writeBody includes field 1.
	 */
	int index = -1;
	byte[] data;

	public FaceElement() {
		super(2);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[:");
		String id = FaceUtils.getFaceId(index);
		if(id != null){
			builder.append(id);
		}
		builder.append(":]");
		return builder.toString();
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * Each field costs a 3-byte header (type byte plus 2-byte length) plus its payload, so an
	 * index with 5 data bytes gives 4 + 8 = 12.
	 */
	@Override
	public int size() {
		int size = 0;
		if (index != -1) {
			size += 3 + 1;
		}
		if (data != null && data.length > 0) {
			size += 3 + data.length;
		}
		return size;
	}

	@Override
	protected void writeBody(OutputStream stream) throws IOException {
		if (this.index != -1) {
			stream.write(1);
			IOUtils.writeShort(stream, 1, false);
			// OutputStream.write(int) keeps only the low 8 bits, so indexes above 255 do not
			// survive a round trip.
			stream.write(this.index);
		}
		if (this.data != null && this.data.length > 0) {
			stream.write(0xff);
			IOUtils.writeShort(stream, data.length, false);
			stream.write(this.data);
		}
	}

	/**
	 * Returning size tells readElements that the field was consumed.
	 */
	@Override
	protected int readField(InputStream stream, int type, int size)
			throws IOException {
		switch (type) {
		case 1:
			int i = stream.read();
			setIndex(i);
			return size;
		case 255:
			byte[] buf = new byte[size];
			new DataInputStream(stream).readFully(buf);
			setData(buf);
			return size;
		}
		// Unknown field types return 0, so readElements skips fieldSize bytes and stays aligned
		// with the next field.
		return 0;
	}

}
