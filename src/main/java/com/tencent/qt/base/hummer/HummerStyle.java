/*
 * Formatting for a whole message, serialized right after the message header as a 4-byte color,
 * four single-byte values (font size, decoration, alignment, spacing) and then the font name as a
 * length-prefixed UTF-16LE string. readFrom reads the same fields in the same order, so the two
 * methods must change together.
 */
package com.tencent.qt.base.hummer;

import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HummerStyle {
	/**
	 * One mutable instance shared by every message written without its own style, so changing it
	 * changes them all.
	 */
	public static HummerStyle DEFAULT = new HummerStyle();
	private int color = 0xFFFFFF;
	private int fontSize = 9;
	private int decoration;
	private int alignment = 1;
	private int spacing = 0;
	private String fontName = "宋体";

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getDecoration() {
		return decoration;
	}

	public void setDecoration(int decoration) {
		this.decoration = decoration;
	}

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public void writeTo(OutputStream stream) throws IOException {
		IOUtils.writeInt(stream, getColor(), false);
		// Only the low 8 bits of each of these four values are written.
		stream.write(getFontSize());
		stream.write(getDecoration());
		stream.write(getAlignment());
		stream.write(getSpacing());
		HummerMessage.writeString(stream, getFontName(), false);
	}

	public void readFrom(InputStream stream) throws IOException {
		setColor((int) IOUtils.readInt(stream, false));
		setFontSize(stream.read());
		setDecoration(stream.read());
		setAlignment(stream.read());
		setSpacing(stream.read());
		// An empty font name is written with length 0 and reads back as null.
		setFontName(HummerMessage.readString(stream, false));
	}

}
