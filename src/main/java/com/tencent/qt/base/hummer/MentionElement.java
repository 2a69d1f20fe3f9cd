/*
 * Represents a mention element (type 100) as eight fixed fields: text, three 4-byte colors, font
 * style, alignment, a raw data blob and a bold flag. writeBody always writes the eight fields in
 * order 1 to 8, and size() must add up the same bytes so the record length written by
 * HummerElement.writeTo is correct. readField fills the matching setter for each field id,
 * whatever order the fields arrive in. toString renders it as "@:text:@", with "L:" before the
 * text when link is set.
 */
package com.tencent.qt.base.hummer;

import android.text.TextUtils;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class MentionElement extends HummerElement {

	private String text;
	private int foregroundColor;
	private int backColor;
	private int borderColor;
	private int fontStyle;
	private int alignment;
	private boolean bold;
	private byte[] data;
	private boolean link;

	public MentionElement() {
		super(100);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("@:");
		if (text != null) {
			if (link) {
				builder.append("L:");
			}
			builder.append(text);
		}
		builder.append(":@");
		return builder.toString();
	}

	/**
	 * Example: text "ab" and 2 data bytes give 7 + 3×7 + 3×4 + 5 = 45.
	 */
	@Override
	public int size() {
		int size = 0;
		if (!TextUtils.isEmpty(text)) {
			try {
				byte[] data = text.getBytes("utf-16");
				// UTF-16 bytes include a 2-byte byte-order mark that writeString leaves out, hence
				// the minus 2.
				size += data.length + 3 - 2;
			} catch (UnsupportedEncodingException e) {
				QTLog.printStackTrace(e);
			}
		}
		size += 3 + 4;// back color
		size += 3 + 4;// fore color
		size += 3 + 4;// border color
		size += 3 + 1;// font style
		size += 3 + 1;// alignment
		// data must be set before size() or writeBody runs.
		size += 3 + data.length;// data
		size += 3 + 1;// bold
		return size;
	}

	/**
	 * Field ids are 1 text, 2 back color, 3 foreground color, 4 border color, 5 font style, 6
	 * alignment, 7 data, 8 bold (written as 1 or 0).
	 */
	@Override
	protected void writeBody(OutputStream stream) throws IOException {
		stream.write(1);
		HummerMessage.writeString(stream, text, false);

		stream.write(2);
		IOUtils.writeShort(stream, 4, false);
		IOUtils.writeInt(stream, backColor, false);

		stream.write(3);
		IOUtils.writeShort(stream, 4, false);
		IOUtils.writeInt(stream, foregroundColor, false);

		stream.write(4);
		IOUtils.writeShort(stream, 4, false);
		IOUtils.writeInt(stream, borderColor, false);

		stream.write(5);
		IOUtils.writeShort(stream, 1, false);
		stream.write(fontStyle);

		stream.write(6);
		IOUtils.writeShort(stream, 1, false);
		stream.write(alignment);

		stream.write(7);
		IOUtils.writeShort(stream, data.length, false);
		stream.write(data);

		stream.write(8);
		IOUtils.writeShort(stream, 1, false);
		if (bold) {
			stream.write(1);
		} else {
			stream.write(0);
		}
	}

	/**
	 * Returns size for every known id, so readElements skips only the unknown ones.
	 */
	@Override
	protected int readField(InputStream stream, int type, int size)
			throws IOException {
		byte[] buf;
		switch (type) {
		case 1:
			buf = new byte[size];
			new DataInputStream(stream).readFully(buf);
			HummerMessage.swapBytePairs(buf);
			String text = new String(buf, "utf-16");
			setText(text);
			return size;
		case 2:
			int backColor = (int) IOUtils.readInt(stream, false);
			setBackColor(backColor);
			return size;
		case 3:
			int foreColor = (int) IOUtils.readInt(stream, false);
			setForegroundColor(foreColor);
			return size;
		case 4:
			int borderColor = (int) IOUtils.readInt(stream, false);
			setBorderColor(borderColor);
			return size;
		case 5:
			int fontStyle = stream.read();
			setFontStyle(fontStyle);
			return size;
		case 6:
			int alignment = stream.read();
			setAlignment(alignment);
			return size;
		case 7:
			buf = new byte[size];
			new DataInputStream(stream).readFully(buf);
			setData(buf);
			return size;
		case 8:
			// Any non-zero byte counts as bold.
			boolean b = stream.read() != 0;
			setBold(b);
			return size;
		}
		return 0;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setForegroundColor(int foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public void setBackColor(int backColor) {
		this.backColor = backColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

}
