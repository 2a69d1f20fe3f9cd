/*
 * Checks ProtocolDriver framing with a ProxyServer as packet handler. A request packed with a
 * 16-byte key must begin with its length, must not show its body text, and must unpack to the same
 * fields. A second test only requires that closing a VoiceServer whose connect went to a host in
 * the reserved .invalid domain does not throw.
 */
package com.tencent.qt.base.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDriverTest {

	@Test
	public void proxyRequestRoundTripsThroughTheTeaFraming() {
		byte[] key = "0123456789abcdef".getBytes();
		ProxyServer codec = new ProxyServer();
		codec.setKeys(key, new byte[0], 10001L);
		ProtocolDriver driver = new ProtocolDriver();
		driver.setPacketHandler(codec);

		ProxyRequest request = new ProxyRequest();
		request.command = 0x3101;
		request.subCommand = 4;
		request.uin = 10001L;
		request.packType = 1;
		request.seq = 7;
		byte[] body = "hello proxy".getBytes();
		request.body = body.clone();

		byte[] frame = driver.pack(request);
		// The first two bytes give the whole frame length, high byte first, with the two bytes
		// counted. For example, a 300-byte frame starts 0x01 0x2C.
		assertEquals(frame.length, ((frame[0] & 0xff) << 8) | (frame[1] & 0xff));
		assertFalse(new String(frame).contains("hello proxy"));

		// unpack takes the frame without its two length bytes.
		ProxyPacket packet = driver.unpack(Arrays.copyOfRange(frame, 2, frame.length));
		assertEquals(0x3101, packet.command);
		assertEquals(4, packet.subCommand);
		assertEquals(7, packet.seq);
		assertEquals(10001L, packet.uin);
		assertArrayEquals(body, packet.payload);
	}

	@Test
	public void aVoiceServerWhoseConnectFailedCloses() {
		VoiceServer voice = new VoiceServer("0123456789abcdef".getBytes(), new byte[0], 10001L);
		voice.connect("voice.invalid", 8000);
		voice.close();
	}
}
