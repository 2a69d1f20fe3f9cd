/*
 * Builds a room-info reply payload by hand and feeds it to a ProxyServer that a RoomProfile was
 * built on. It checks the map posted under NotificationCenter's "RoomInfo" key. The plain
 * Application class is configured, so the app's own startup does not run.
 */
package com.tencent.qt.base.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.KeyValueListener;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.framework.util.IOUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomProfileTest {

    @Test
    public void readsTheRoomInfoReplyIntoTheValuesTheRoomScreenShows() throws Exception {
        // Payload: a leading 0 that comes back as result, a room id and a second number written by
        // IOUtils.writeInt, then a count of 3 followed by that many typed fields.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(0);
        IOUtils.writeInt(body, 70001L);
        IOUtils.writeInt(body, 0L);
        body.write(3);
        tlv(body, 13, "Night Talk".getBytes("utf-8"));
        tlv(body, 106, "8866".getBytes("utf-8"));
        tlv(body, 36, new byte[] { 1 });

        // One-slot holder the listener writes, because an anonymous class can only capture
        // effectively final locals.
        final Object[] posted = new Object[1];
        NotificationCenter.getInstance().addKeyListener("RoomInfo", new KeyValueListener<Object>() {
            public void onKeyValue(String key, Object value) {
                posted[0] = value;
            }
        });
        ProxyServer proxy = new ProxyServer();
        // The object is kept only for what its constructor does to proxy, since the handling
        // asserted below depends on it.
        new RoomProfile(proxy);
        ProxyPacket reply = ProxyPacket.obtain();
        reply.command = 381;
        reply.subCommand = 1;
        reply.payload = body.toByteArray();
        // posted[0] is read right after this call with no waiting, so the reply must be handled
        // and posted synchronously.
        assertTrue(proxy.handleResponse(reply));

        Map<?, ?> info = (Map<?, ?>) posted[0];
        assertEquals(0, info.get("result"));
        assertEquals(70001L, info.get("RoomId"));
        assertEquals("Night Talk", info.get("Name").toString());
        assertEquals("8866", info.get("ShortId").toString());
        // TextBan stays a raw Packet, and its single byte 1 must read as true.
        assertTrue(((Packet) info.get("TextBan")).getBoolean());
    }

    /**
     * Writes one field with Packet in network order, the same mode the reply is expected to be
     * parsed in.
     */
    private static void tlv(ByteArrayOutputStream out, int type, byte[] data) throws Exception {
        Packet p = new Packet();
        p.type = type;
        p.data = data;
        p.write(out, true);
    }
}
