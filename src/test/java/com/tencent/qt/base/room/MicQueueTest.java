/*
 * Exercises a sub-room's mic queue with two signed-in users: the app's account 10001 and a second
 * client 10002 that joins the sub-room first. Each side's MicOrderController reports to an Events
 * recorder, and the test waits until given lines appear there. A second test queries an intimacy
 * configuration and then one task through AnchorManager, and checks the IntimacyInfo values posted
 * to NotificationCenter.
 */
package com.tencent.qt.base.room;

import static org.junit.Assert.assertEquals;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.roomaction.RoomActionProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mic queue of sub-room Quiet corner (60012, mic mode 2, mic time 3 s) of room 8001 in stubs/rooms.properties. */
@RunWith(RobolectricTestRunner.class)
public class MicQueueTest {
    StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    /** A MicOrderController's callbacks as text, with the uins of its list after each. */
    static class Events implements MicOrderService.MicOrderListener {
        /**
         * A copy-on-write list, so the contains calls in the await conditions never see the list
         * halfway through a change.
         */
        final List<String> seen = new CopyOnWriteArrayList<String>();
        final MicOrderController controller;

        Events(MicOrderService service) {
            // The service must really be a MicOrderController, because addListener and
            // getMicOrderList are called on that class.
            controller = (MicOrderController) service;
            controller.addListener(this);
        }

        /**
         * Adds the uins of the controller's list at that moment, so once 10002 joins behind 10001
         * the line reads "join 0 10002 [10001, 10002]".
         */
        void add(String event) {
            List<Long> uins = new ArrayList<Long>();
            for (MicOrderService.MicOrderItem item : controller.getMicOrderList()) {
                uins.add(item.getUin());
            }
            seen.add(event + " " + uins);
        }

        /**
         * The callbacks left empty are not needed by the assertions and record nothing.
         */
        public void onManagerMicTimeInc(long ts) {
        }

        public void onMicStateChange(int type) {
        }

        public void onExitMicOrderList(int result, long uin) {
            add("exit " + result + " " + uin);
        }

        public void onQueryMicOrderList(int result, List<MicOrderService.MicOrderItem> orders) {
            add("list " + result);
        }

        public void onJoinMicOrderList(int result, MicOrderService.MicOrderItem order) {
            // A null order is recorded as uin 0.
            add("join " + result + " " + (order == null ? 0 : order.getUin()));
        }

        public void onMicOrderTimeout(long uin, long top, int time) {
            add("timeout " + uin + " " + top);
        }

        public void onMicOrderListRefresh(int type, List<MicOrderService.MicOrderItem> orders, int total) {
        }

        public void onMicOrderListChange(List<MicOrderService.MicOrderItem> orders) {
        }
    }

    @Test
    public void theHeadOfTheQueueHasTheMicTillItLeavesOrItsTimeIsUp() throws Exception {
        standIns.signIn("10001", "test10001");
        ProxyServer other = standIns.client("10002", "test10002");
        // The other client joins the sub-room through its own proxy, and the wait below checks the
        // server's member list of 60012.
        new RoomActionProfile(other).joinSubRoom(60012, 60001, false, null);
        StandIns.await(() -> standIns.servers.members(60012, false).contains(10002L));
        // A RoomInfo is made by hand for the other client so its side of the queue can be driven
        // too.
        RoomInfo theirRoom = new RoomInfo(other, 60001, 60012);
        theirRoom.session = new Session(); // as the join reply leaves it
        Events theirs = new Events(theirRoom.getMicOrderService());

        final List<String> results = new CopyOnWriteArrayList<String>();
        RoomActionProfile profile = ((RoomActionHolder) standIns.host.getService("roomaction_service")).getProfile();
        profile.setCallback(new RoomActionCallback() {
            public void onRoomMode(int mode) {
                results.add("mode " + mode);
            }

            public void onRoomError(int code, String message) {
                results.add(code + " " + message);
            }
        });
        profile.joinSubRoom(60012, 60001, false, null);
        // Waits for two callbacks, in any mix of mode and error reports, before reading
        // room_service.
        StandIns.await(() -> results.size() == 2);
        RoomInfo room = (RoomInfo) standIns.host.getService("room_service");
        assertEquals(2, room.roomConfig.micMode);
        Events mine = new Events(room.getMicOrderService());

        // Here queryMicOrderList is what puts the user in the queue, since the wait is for a join
        // callback with 10001 alone in the list.
        mine.controller.queryMicOrderList();
        StandIns.await(() -> mine.seen.contains("join 0 10001 [10001]"));
        theirs.controller.queryMicOrderList();
        StandIns.await(() -> mine.seen.contains("join 0 10002 [10001, 10002]"));
        // sendMicOrderQuery(0) is what brings the list callback showing both uins in queue order.
        theirs.controller.sendMicOrderQuery(0);
        StandIns.await(() -> theirs.seen.contains("list 0 [10001, 10002]"));

        // cancelMicOrderQuery takes 10001 out of the queue, and both recorders must see the exit
        // with only 10002 left.
        mine.controller.cancelMicOrderQuery();
        StandIns.await(() -> mine.seen.contains("exit 0 10001 [10002]") && theirs.seen.contains("exit 0 10001 [10002]"));
        // 10002, now at the head, then runs out of mic time and the list ends empty.
        StandIns.await(() -> mine.seen.contains("timeout 10002 0 []"));
    }

    @Test
    public void anIntimacyTaskIsToldAndNotPaidBeforeItsTimeIsUp() throws Exception {
        standIns.signIn("10001", "test10001");
        final List<IntimacyInfo> infos = new CopyOnWriteArrayList<IntimacyInfo>();
        NotificationCenter.getInstance().register(IntimacyInfo.class, new ValueListener<IntimacyInfo>() {
            public void onValue(IntimacyInfo info) {
                infos.add(info);
            }
        });
        AnchorManager anchors = (AnchorManager) standIns.host.getService("anchor_service");
        anchors.queryIntimacyConf(20001, 60002, 60021);
        StandIns.await(() -> infos.size() == 1);
        IntimacyInfo conf = infos.get(0);
        // The list mixes int and long, so 20001L must stay long to equal the boxed anchorUin,
        // because an Integer never equals a Long.
        assertEquals(Arrays.asList(1, 0, 20001L, 1, 0, 1, 10, 300), Arrays.asList(conf.type, conf.result, conf.anchorUin, conf.level,
                conf.score, conf.taskId, conf.getIntimacy, conf.taskTime));

        // Asks for the task the configuration named through its taskId.
        anchors.queryIntimacy(20001, 60002, 60021, conf.taskId);
        StandIns.await(() -> infos.size() == 2);
        // The task reply is told apart from the configuration reply by type 2, and its result must
        // be 1.
        assertEquals(Arrays.asList(2, 1), Arrays.asList(infos.get(1).type, infos.get(1).result));
    }
}
