/*
 * Drives a signed-in account through joining and leaving a room against the StandIns servers, then
 * checks that a chat line from it reaches a second client in the same room. join() holds the
 * shared sequence: sign in, install a callback that logs into results, join by short id, and wait
 * for two callback entries. Both tests start with it. A fresh StandIns is built before each test
 * and stopped after it.
 */
package com.tencent.qt.base.roomaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.OnChatListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.RoomService;
import com.tencent.qt.base.room.TypedPayload;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in account in a room of stubs/rooms.properties (Music Hall, short id 8001, sub-room Lobby 60011). */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    StandIns standIns;
    /**
     * Callbacks append here while StandIns.await polls it; a CopyOnWriteArrayList lets both happen
     * without a ConcurrentModificationException.
     */
    final List<String> results = new CopyOnWriteArrayList<String>();

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    /** Signs 10001 in and joins the room by short id, as JoinRoomPopup does; returns the room's state. */
    RoomInfo join() throws Exception {
        standIns.signIn("10001", "test10001");
        RoomActionProfile profile = ((RoomActionHolder) standIns.host.getService("roomaction_service")).getProfile();
        profile.setCallback(new RoomActionCallback() {
            public void onRoomMode(int mode) {
                results.add("mode " + mode);
            }

            public void onRoomError(int code, String message) {
                results.add(code + " " + message);
            }
        });
        profile.joinMainRoom(8001, true);
        // Two entries are expected: the join report arrives through onRoomError with code 0, then
        // onRoomMode.
        StandIns.await(() -> results.size() == 2);
        return (RoomInfo) standIns.host.getService("room_service");
    }

    @Test
    public void joinsARoomReachesItsVoiceServerAndLeaves() throws Exception {
        RoomInfo room = join();
        // Order matters here: the code-0 report comes before the mode.
        assertEquals(Arrays.asList("0 进房成功", "mode 0"), results);
        // The short id 8001 resolves to main room 60001, with sub-room 60011 as the anchor room.
        assertEquals(60001, room.roomInfo.roomId);
        assertEquals(60011, room.anchorInfo.roomId);
        assertEquals(1, room.roomConfig.micMode);
        // Server-side membership is polled rather than asserted, since it may lag the client
        // callbacks.
        StandIns.await(() -> standIns.servers.members(60011, true).contains(10001L));

        ((RoomActionHolder) standIns.host.getService("roomaction_service")).getProfile().exitRoom2();
        // The room service is gone as soon as exitRoom2 returns, while the server's member lists
        // for the sub-room empty later, hence the poll that follows.
        assertNull(standIns.host.getService("room_service"));
        StandIns.await(() -> standIns.servers.members(60011, false).isEmpty() && standIns.servers.members(60011, true).isEmpty());
    }

    @Test
    public void aChatLineReachesASecondClientInTheRoom() throws Exception {
        RoomInfo room = join();
        ProxyServer other = standIns.client("10002", "test10002");
        // The second client joins through its own profile, with no callback set.
        new RoomActionProfile(other).joinMainRoom(8001, true);
        // A RoomInfo built directly for the second client's main and sub-room supplies the service
        // whose chat listener fills this list.
        final List<ChatMessage> received = new CopyOnWriteArrayList<ChatMessage>();
        ((RoomService) new RoomInfo(other, 60001, 60011).getClientInfo()).addListener(new OnChatListener() {
            public void onChat(TypedPayload payload) {
                received.add((ChatMessage) payload.data);
            }
        });
        // Both clients must be in the sub-room before the line is sent, or the second could miss
        // it.
        StandIns.await(() -> standIns.servers.members(60011, false).size() == 2);

        room.getClientInfo().verify("hello room");
        StandIns.await(() -> !received.isEmpty());
        assertEquals("hello room", received.get(0).getPayload().toString());
        // The sender's uin travels with the message, so the receiver sees 10001.
        assertEquals(10001, received.get(0).getSession().getUin());
    }
}
