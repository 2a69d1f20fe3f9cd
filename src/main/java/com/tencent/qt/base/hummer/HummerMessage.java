/*
 * Holds a chat message as an ordered list of elements plus a style and opaque extra-field packets,
 * and converts it to and from a binary layout. The layout is the header (magic, a zero byte, a
 * zero int, send time in seconds, random session id), then the style, then a length-prefixed block
 * of extra packets, then element records up to the end of the data. parseText builds the element
 * list from plain text by splitting out "[:id:]" face tokens. On reading, an extra packet of type
 * 0 that carries a client type sets clientType and is dropped from extraFields.
 */
package com.tencent.qt.base.hummer;

import android.text.TextUtils;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.RandomUtils;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.ui.util.FaceUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HummerMessage {
	public static final byte[] messageHeader = new byte[] { 'T', 'D' };
	public static final byte[] tagBytes = new byte[] {'w', 0, 'C', 0, 'l', 0, 'i', 0, 'e', 0, 'n', 0, 't', 0, 'T', 0, 'y', 0, 'p', 0, 'e', 0 };

	private int sessionId;
	private long timestamp;
	private HummerStyle style;
	private List<Packet> extraFields;
	private List<HummerElement> elements;

	/**
	 * Keeps 1 unless readExtraFields finds a client-type packet.
	 */
	private int clientType = 1;

	public int getClientType(){
		return clientType;
	}

	/**
	 * Expects packet data laid out as "TD", a version byte, a reserved byte, a 2-byte field count,
	 * and then per field a type byte, a length-prefixed chunk, an int length and that many value
	 * bytes. It returns the 2-byte value of the first field with type 4 and length 2, and -1 on a
	 * bad header, an empty field list, no match or an IOException.
	 */
	public static int parseClientType(Packet packet) {
		ByteArrayInputStream stream = new ByteArrayInputStream(packet.data);
		try {
			byte[] header = new byte[2];
			stream.read(header);
			if (!Arrays.equals(header, messageHeader)) {
				QTLog.w("HummerMessage", "parse client type failed!tx data header not match");
				return -1;
			}
			int version = stream.read();
			int reserved = stream.read();
			if(version != 1 && reserved != 1){
				QTLog.w("HummerMessage", "parse client type failed! version not match");
				return -1;
			}
			int fieldCount = IOUtils.readShort(stream, false);
			if(fieldCount > 0){
				for(int i = 0 ; i < fieldCount; i++){					
					int type = stream.read();
					IOUtils.readWLenData(stream, false);
					int len = (int) IOUtils.readInt(stream, false);
					if(type == 4 && len == 2){
						return IOUtils.readShort(stream, false);
					}
					if(len > 0){
						stream.skip(len);
					}
				}
			}else{
				QTLog.w("HummerMessage", "parse client type failed! fieldCount is empty");
				return -1;
			}
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return -1;
	}

	/**
	 * Example: "hi[:a:]yo" with a known id "a" gives Text "hi", Face, Text "yo"; if "a" is unknown
	 * the whole string stays one TextElement.
	 */
	public static HummerMessage parseText(String text) {
		if (TextUtils.isEmpty(text)) {
			throw new IllegalArgumentException("text is empty!");
		}
		HummerMessage data = new HummerMessage();
		Pattern p = Pattern
				.compile("\\[:([^(:\\])]+):\\]");
		int offset = 0;

		Matcher m = p.matcher(text);
		while (m.find()) {
			String id = m.group(1);
			// Index table 0 is the default; table 1 replaces it when the room service reports mode
			// 1.
			int index = FaceUtils.getFaceIndex(id, 0);
			RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
			if (roomInfo != null && roomInfo.mode == 1){
				index = FaceUtils.getFaceIndex(id, 1);
			}
			// Unknown ids leave offset unchanged, so the token stays in the surrounding text.
			if (index != -1) {
				int start = m.start(0);
				if (offset < start) {
					String sText = text.substring(offset, start);
					TextElement textElement = new TextElement();
					textElement.setText(sText);
					data.addElement(textElement);
				}

				if (index != -1) {
					FaceElement face = new FaceElement();
					face.setIndex(index);
					data.addElement(face);
				}
				offset = m.end(0);
			}
		}
		// Adds any text after the last face, or the whole string when no face matched.
		if (offset < text.length()) {
			String sText = text.substring(offset);
			TextElement textElement = new TextElement();
			textElement.setText(sText);
			data.addElement(textElement);
		}
		return data;
	}

	@Override
	public String toString() {
		if (elements == null || elements.size() == 0) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (HummerElement element : elements) {
			builder.append(element);
		}
		return builder.toString();
	}

	public void setStyle(HummerStyle style) {
		this.style = style;
	}

	public void addExtraField(Packet packet) {
		if (extraFields == null) {
			extraFields = new ArrayList<Packet>();
		}
		extraFields.add(packet);
	}

	public List<HummerElement> getElements() {
		return elements;
	}

	/**
	 * Elements do not override equals, so only the very same instance is rejected as a duplicate.
	 */
	public void addElement(HummerElement element) {
		if (elements == null) {
			elements = new ArrayList<HummerElement>();
		}
		if (!elements.contains(element)) {
			elements.add(element);
		}
	}

	/**
	 * Swaps bytes in place pair by pair, converting between big- and little-endian UTF-16; a
	 * trailing odd byte is left as is.
	 */
	public static void swapBytePairs(byte[] data) {
		for (int i = 0; i < data.length - 1; i += 2) {
			byte tmp = data[i];
			data[i] = data[i + 1];
			data[i + 1] = tmp;
		}
	}

	/**
	 * getBytes("utf-16") yields a 2-byte byte-order mark followed by big-endian units. After
	 * swapping to little-endian, the mark is left out of both the length and the written bytes, so
	 * "ab" writes length 4 and 4 bytes.
	 */
	public static void writeString(OutputStream stream, String string,
			boolean isWLen) throws IOException {
		byte[] data = string.getBytes("utf-16");
		swapBytePairs(data);
		IOUtils.writeNumber(stream, data.length - 2, isWLen ? 1 : 2, false);
		stream.write(data, 2, data.length - 2);
	}

	/**
	 * An empty string is written with length 0, so reading returns null rather than "".
	 */
	public static String readString(InputStream stream, boolean isWLen)
			throws IOException {
		int len = (int) IOUtils.readNumber(stream, isWLen ? 1 : 2, false);
		if (len <= 0) {
			return null;
		}
		byte[] data = new byte[len];
		stream.read(data);
		swapBytePairs(data);
		// With no byte-order mark, Java decodes "utf-16" as big-endian, which is why the bytes are
		// swapped back first.
		String string = new String(data, "utf-16");
		return string;
	}

	public void writeTo(OutputStream stream) throws IOException {
		// write header
		writeHeader(stream);
		writeStyle(stream);
		writeExtraFields(stream);
		writeElements(stream);
	}

	/**
	 * Each call stamps a new timestamp and session id through writeHeader, so two calls on one
	 * message give different bytes.
	 */
	public byte[] toBytes() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			writeTo(os);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return os.toByteArray();
	}

	public void readFrom(InputStream stream) throws IOException {
		// read header
		readHeader(stream);
		this.style = new HummerStyle();
		this.style.readFrom(stream);
		// read extra fields
		readExtraFields(stream);
		// read elements
		readElements(stream);
	}

	/**
	 * On a read error, style, extra fields and elements are cleared together, so callers never see
	 * a half-read message.
	 */
	public void fromBytes(byte[] data) {
		ByteArrayInputStream is = new ByteArrayInputStream(data);
		try {
			readFrom(is);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
			this.style = null;
			this.extraFields = null;
			this.elements = null;
		}
	}

	protected void readHeader(InputStream stream) throws IOException {
		byte[] buf = new byte[3];
		stream.read(buf);
		if (!Arrays.equals(buf, HummerMagic.magic)) {
			throw new IOException("hummer magic invalid!");
		}
		// The single byte and the int that follow are read and discarded, matching the zeros
		// writeHeader writes.
		stream.read();
		IOUtils.readInt(stream, false);
		this.timestamp = IOUtils.readInt(stream, false) * 1000l; // timestamp
																	// (seconds
																	// not
																	// mills)
		this.sessionId = (int) IOUtils.readInt(stream, false);
	}

	/**
	 * size is the byte length of the extra-field block; each packet uses 3 header bytes plus its
	 * data, so a 10-byte block with one 7-byte packet ends at 0.
	 */
	protected void readExtraFields(InputStream stream) throws IOException {
		int size = IOUtils.readShort(stream, false);
		while (size > 3) {
			Packet packet = new Packet();
			packet.read(stream, false);
			size -= packet.getDataLength() + 3; // packet header length is 3
			// 跳过客户端类型的扩展字段
			if(packet.type == 0){
				int type = parseClientType(packet);
				if(type != -1){
					this.clientType = type;
					continue;
				}
			}
			addExtraField(packet);
		}
	}

	protected void readElements(InputStream stream) throws IOException {
		// Elements run to the end of the data with no count, so this relies on available() giving
		// the bytes left, as the ByteArrayInputStream in fromBytes does.
		while (stream.available() > 3) {
			HummerElement element = HummerElement.readElement(stream);
			if (element != null)
				addElement(element);
		}
	}

	/**
	 * Overwrites timestamp and sessionId on each write, so values read earlier are not preserved.
	 */
	protected void writeHeader(OutputStream stream) throws IOException {
		stream.write(HummerMagic.magic);
		stream.write(0);
		IOUtils.writeInt(stream, 0l, false);
		this.timestamp = System.currentTimeMillis();
		IOUtils.writeInt(stream, this.timestamp / 1000l, false);
		// session id
		this.sessionId = RandomUtils.nextInt();
		IOUtils.writeInt(stream, this.sessionId, false);
	}

	protected void writeStyle(OutputStream stream) throws IOException {
		// With no style set, the shared DEFAULT instance is written.
		HummerStyle style = this.style == null ? HummerStyle.DEFAULT : this.style;
		style.writeTo(stream);
	}

	/**
	 * The total is computed first because the reader needs the block length before the packets, at
	 * 3 header bytes plus data per packet.
	 */
	protected void writeExtraFields(OutputStream stream) throws IOException {
		int len = 0;
		if (extraFields != null) {
			for (Packet packet : extraFields) {
				len += packet.getDataLength() + 3;
			}
		}
		IOUtils.writeShort(stream, len, false);

		if (extraFields != null) {
			for (Packet packet : extraFields) {
				packet.write(stream, false);
			}
		}
	}

	protected void writeElements(OutputStream stream) throws IOException {
		if (elements == null || elements.size() == 0) {
			return;
		}
		for (HummerElement element : elements) {
			element.writeTo(stream);
		}
	}

}
