/*
 * Base for the typed records that make up a message body: a 1-byte element type, a 2-byte body
 * length taken from size(), then type/length/value fields written by the subclass. Reading runs
 * the other way. readElement reads the type byte and picks the subclass, readFrom reads the
 * length, and readElements loops over the fields, handing each one to the subclass's readField.
 */
package com.tencent.qt.base.hummer;

import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class HummerElement {

	private int type;

	protected HummerElement(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * Must equal the number of bytes writeBody writes, or readers will misalign on the following
	 * element.
	 */
	public abstract int size();

	public void writeTo(OutputStream stream) throws IOException {
		stream.write(type);
		IOUtils.writeShort(stream, size(), false);
		writeBody(stream);
	}

	protected abstract void writeBody(OutputStream stream) throws IOException;

	/**
	 * size is the body length still unread; each field uses 3 header bytes plus fieldSize, e.g. a
	 * face body of 4 becomes 4 - 3 - 1 = 0 and the loop ends.
	 */
	protected void readElements(InputStream stream, int size) throws IOException {
		while (size > 0) {
			int field = stream.read();
			int fieldSize = IOUtils.readShort(stream, false);
			if (fieldSize > 0) {
				size -= 3;
				int len = readField(stream, field, fieldSize);
				// A result of zero or less means readField left the field untouched, so its
				// payload is skipped here.
				if (len <= 0) {
					IOUtils.skip(stream, fieldSize);
				}
				size -= fieldSize;
				// Fewer than 3 remaining bytes cannot hold another field header, so reading stops.
				if (size < 3) {
					return;
				}
			} else {
				return;
			}
		}
	}

	public void readFrom(InputStream stream) throws IOException {
		int size = IOUtils.readShort(stream, false);
		readElements(stream, size);
	}

	/**
	 * Returns null for unrecognised types after skipping their body by its length, so callers must
	 * check for null.
	 */
	public static HummerElement readElement(InputStream stream) throws IOException {
		HummerElement element = null;
		int type = stream.read();
		switch (type) {
		case 1:
			element = new TextElement();
			element.readFrom(stream);
			break;
		case 2:
			element = new FaceElement();
			element.readFrom(stream);
			break;
		case 100:
			element = new MentionElement();
			element.readFrom(stream);
			break;
		default:
			IOUtils.skip(stream, IOUtils.readShort(stream, false));
			break;
		}
		return element;
	}

	protected abstract int readField(InputStream stream, int type, int size)
			throws IOException;

}
