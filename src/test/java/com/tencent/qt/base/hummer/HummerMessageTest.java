/*
 * Round-trips chat messages through HummerMessage.toBytes and fromBytes. The first is text with a
 * face code, with a mention appended. The second is a stream with an element of another type
 * between two text parts, which reading must skip.
 */
package com.tencent.qt.base.hummer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.qt.qtx.ui.util.FaceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HummerMessageTest {

	@Test
	public void chatTextWithAFaceAndAMentionRoundTrips() {
		// Faces must be initialised before parseText can turn [:5:] into a FaceElement.
		FaceUtils.init(0);
		HummerMessage message = HummerMessage.parseText("hi [:5:] there");
		MentionElement mention = new MentionElement();
		mention.setText("10002");
		mention.setData("10002".getBytes());
		message.addElement(mention);

		HummerMessage read = new HummerMessage();
		read.fromBytes(message.toBytes());

		// Elements print back in order as text, face, text, then the mention as @:uin:@.
		assertEquals("hi [:5:] there@:10002:@", read.toString());
		// The face sits at index 1, between the two text pieces parseText split around it.
		assertTrue(read.getElements().get(1) instanceof FaceElement);
		assertEquals(5, ((FaceElement) read.getElements().get(1)).getIndex());
	}

	@Test
	public void anElementOfAnotherTypeIsSkipped() throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		bytes.write(HummerMessage.parseText("hi").toBytes());
		// A foreign element between two text elements. fromBytes must step over it, so none of its
		// bytes show in the result.
		bytes.write(new byte[] { 3, 2, 0, 'x', 'y' });
		TextElement text = new TextElement();
		text.setText(" there");
		text.writeTo(bytes);

		HummerMessage read = new HummerMessage();
		read.fromBytes(bytes.toByteArray());

		assertEquals("hi there", read.toString());
	}
}
