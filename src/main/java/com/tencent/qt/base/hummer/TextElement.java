/*
 * Represents a run of text (type 1) with up to four optional fields: 1 main text, 2 a 16-byte
 * header plus payload, 3 sub-text and 4 tip text. Empty fields are neither counted by size() nor
 * written by writeBody, and the two must stay in step. textType records which of setText or
 * setTipText ran last, and toString uses it to pick which string to show.
 */
package com.tencent.qt.base.hummer;

import android.text.TextUtils;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class TextElement extends HummerElement {

	/**
	 * Reading a message with both field 1 and field 4 ends as tip, because the later field's
	 * setter runs last.
	 */
	private TextType textType = TextType.none;
	private String text;
	private String subText;
	private String tipText;
	private byte[] header;
	private byte[] payload;

	public TextElement() {
		super(1);
	}

	public TextType getTextType() {
		return textType;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.textType = TextType.word;
		this.text = text;
	}

	public void setTipText(String text) {
		this.textType = TextType.tip;
		this.tipText = text;
	}

	/**
	 * Returns "" when no string was set, the word text for word and tipText for tip.
	 */
	@Override
	public String toString() {
		return textType.equals(TextType.none) ? "" : textType
				.equals(TextType.word) ? text : textType.equals(TextType.tip) ? tipText
				: super.toString();
	}

	@Override
	public int size() {
		int size = 0;
		try {
			if (text != null && text.length() > 0) {
				byte[] data = text.getBytes("utf-16");
				// Example: "hi" encodes to 6 bytes with the byte-order mark, giving 3 header + 4
				// payload = 7.
				size += data.length + 3 - 2;
			}
			if (header != null && header.length > 0) {
				// Assumes payload is non-null whenever header is present; readField always sets
				// it.
				size += 3 + header.length + payload.length;
			}
			if (subText != null && subText.length() > 0) {
				byte[] data = subText.getBytes("utf-16");
				size += data.length + 3 - 2;
			}
			if (tipText != null && tipText.length() > 0) {
				byte[] data = tipText.getBytes("utf-16");
				size += data.length + 3 - 2;
			}
		} catch (UnsupportedEncodingException e) {
			QTLog.printStackTrace(e);
		}
		return size;
	}

	@Override
	protected void writeBody(OutputStream stream) throws IOException {
		if (!TextUtils.isEmpty(text)) {
			stream.write(1);
			HummerMessage.writeString(stream, text, false);
		}
		if (header != null && header.length > 0) {
			stream.write(2);
			IOUtils.writeShort(stream, header.length + payload.length, false);
			stream.write(header);
			stream.write(payload);
		}
		if (!TextUtils.isEmpty(subText)) {
			stream.write(3);
			HummerMessage.writeString(stream, subText, false);
		}
		if (!TextUtils.isEmpty(tipText)) {
			stream.write(4);
			HummerMessage.writeString(stream, tipText, false);
		}
	}

	/**
	 * Reads the whole field into buf before switching, so unknown types are still consumed and the
	 * bytes read are returned.
	 */
	@Override
	protected int readField(InputStream stream, int type, int size)
			throws IOException {
		byte[] buf = new byte[size];
		int len = stream.read(buf);
		switch (type) {
		case 1:
			HummerMessage.swapBytePairs(buf);
			String str = new String(buf, "utf-16");
			setText(str);
			break;
		case 2:
			ByteArrayInputStream is = new ByteArrayInputStream(buf);
			// The first 16 bytes become header and any remainder payload; a shorter field leaves
			// the unread tail of header zero.
			this.header = new byte[16];
			is.read(this.header);
			if (is.available() > 0) {
				this.payload = new byte[is.available()];
				is.read(this.payload);
			} else {
				this.payload = new byte[0];
			}
			break;
		case 3:
			HummerMessage.swapBytePairs(buf);
			str = new String(buf, "utf-16");
			// Set directly so that textType stays unchanged.
			subText = str;
			break;
		case 4:
			HummerMessage.swapBytePairs(buf);
			str = new String(buf, "utf-16");
			setTipText(str);
			break;
		}
		return len;
	}

}
