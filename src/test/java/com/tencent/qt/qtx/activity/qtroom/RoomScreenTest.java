/*
 * Drives the app's room screens under Robolectric. Each test signs in as user 10001, taps a hall
 * entry or searches for a room, then uses until() to wait for the screen, the servers held by
 * StandIns, or a second client made with standIns.client to reach an expected state. The helpers
 * chat(), queue() and topo() rebuild each adapter row through getView and join its texts into one
 * string, so a test can compare a whole list with a single equals or contains. menu() opens the
 * title bar menu and clicks one grid position. Every test gets a fresh StandIns from signIn and
 * ends with stop().
 */
package com.tencent.qt.qtx.activity.qtroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.extra.GiftService;
import com.tencent.qt.base.protocol.pb.DataReport;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.OnChatListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.RoomService;
import com.tencent.qt.base.room.Session;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.base.roomaction.RoomActionProfile;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.MainActivity;

import host.Start;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The room screens, entered from the hall after signing in, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenTest {
    /**
     * Made anew before each test; it gives the app, the servers, the host's services and second
     * clients.
     */
    StandIns standIns;
    Start app;

    @Before
    public void signIn() throws Exception {
        standIns = new StandIns();
        app = standIns.app;
        // Tests tap "Anchor" or "Anchor Two" only after the hall grid holds its two entries, so a
        // tap never runs ahead of the list.
        standIns.typeOnTheLoginScreen("10001", "test10001");
        until(() -> app.top() instanceof MainActivity && ((android.widget.AdapterView<?>) app.find("gridview")).getCount() == 2);
    }

    @After
    public void stop() {
        // Runs after each test, whether the test passed or failed.
        standIns.stop();
    }

    /** Lets the main looper and the servers run until done holds; fails after about 15 s. */
    void until(Callable<Boolean> done) throws Exception {
        // done is checked before every wait, so a condition that is already true costs nothing.
        // There are at most 400 rounds, each sleeping 30 ms of real time (12 s in all) and then
        // calling app.waitMs(100) to let the app advance.
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(30);
            app.waitMs(100);
        }
        // The last call decides the result: a condition that turns true only on the final round
        // still passes, and a timeout fails here.
        assertTrue(done.call());
    }

    /** A view of the top screen. */
    android.view.View view(int id) {
        // Gives null if the id is not on the top screen; callers cast the result without a check.
        return app.top().findViewById(id);
    }

    /** The texts of the chat list's rows (name, then line). */
    String chat() {
        ListView list = (ListView) app.top().findViewById(R.id.chat_list);
        StringBuilder rows = new StringBuilder();
        // getView with a null convertView builds a fresh row for each item, so this reads what the
        // adapter holds rather than the rows on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            TextView name = (TextView) row.findViewById(R.id.msg_name_tw);
            TextView line = (TextView) row.findViewById(R.id.msg_content_tw);
            // A row lacking a name or line view adds an empty string. Name and line are joined
            // with no separator, e.g. "Tester One" and "hi" give "Tester Onehi\n", so tests match
            // lines with contains.
            rows.append(name == null ? "" : name.getText()).append(line == null ? "" : line.getText()).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void aMicRoomFromTheHallChatsWithASecondClientAndBackLeavesIt() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(((TextView) view(R.id.title_text)).getText().toString()));

        // A second signed-in client, 10002, joins main room 8001, the room this screen shows.
        ProxyServer other = standIns.client("10002", "test10002");
        new RoomActionProfile(other).joinMainRoom(8001, true);
        // Copy-on-write because onChat may add from the client's thread while until() reads on the
        // test thread.
        final List<ChatMessage> received = new CopyOnWriteArrayList<ChatMessage>();
        // A RoomInfo for room 60001, sub-room 60011, with its own Session for uin 10002; its
        // RoomService listener collects each chat payload as a ChatMessage.
        RoomInfo otherRoom = new RoomInfo(other, 60001, 60011);
        otherRoom.session = new Session();
        otherRoom.session.setUin(10002);
        ((RoomService) otherRoom.getClientInfo()).addListener(new OnChatListener() {
            public void onChat(TypedPayload payload) {
                received.add((ChatMessage) payload.data);
            }
        });
        // Sub-room 60011 should hold two members: the screen's user and 10002.
        until(() -> standIns.servers.members(60011, false).size() == 2);

        app.tap("say_btn");
        // Lets the input bar come up before typing into it.
        app.waitMs(100);
        app.type("et_chat_input", "hello from the screen");
        app.tap("btn_send");
        until(() -> !received.isEmpty());
        assertEquals("hello from the screen", received.get(0).getPayload().toString());

        // After otherRoom's verify call, the screen's chat list must show "hi back" and still hold
        // its own line.
        otherRoom.getClientInfo().verify("hi back");
        until(() -> chat().contains("hi back"));
        assertTrue(chat(), chat().contains("hello from the screen"));

        app.back();
        until(() -> app.top() instanceof MainActivity);
        // Leaving must drop the room service from the host, take 10001 out of sub-room 60011 on
        // the server, and leave no HeadsetReceiver registered with the application.
        assertNull(standIns.host.getService("room_service"));
        until(() -> !standIns.servers.members(60011, false).contains(10001L));
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.broadcastReceiver instanceof HeadsetReceiver);
        }
    }

    @Test
    public void aChatQueuedAsTheMicRoomClosesIsDropped() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        TypedPayload chat = new TypedPayload();
        chat.code = 4097;
        chat.kind = 1;
        chat.data = new ChatMessage();
        ((QTMicRoomActivity) app.top()).onChat(chat);
        // The activity is removed from app.stack and taken through pause, stop and destroy by
        // hand, while the chat delivered above may still be pending. Idling the main looper then
        // runs whatever was posted, and the test passes as long as nothing throws.
        app.stack.remove(app.stack.size() - 1).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRoomPagesLetGoOfTheRoomWhenTheirScreenCloses() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        RoomInfo room = (RoomInfo) standIns.host.getService("room_service");
        // Listener counts of the room's chat, mic-order and state sources, taken before a
        // QTRoomActivity is opened and closed. Equal counts after back mean the page removed every
        // listener it added.
        int chat = ((RoomService) room.getClientInfo()).listeners.size();
        int mic = ((MicOrderController) room.getMicOrderService()).listeners.size();
        int state = room.getStateProfile().listeners.size();
        app.open("qtroom.QTRoomActivity");
        app.back();
        assertEquals(chat, ((RoomService) room.getClientInfo()).listeners.size());
        assertEquals(mic, ((MicOrderController) room.getMicOrderService()).listeners.size());
        assertEquals(state, room.getStateProfile().listeners.size());
    }

    @Test
    public void withoutWifiTheMicRoomAsksOnceAndContinueClosesThePrompt() throws Exception {
        // On a mobile network the mic room shows a prompt. Tapping its button must leave that same
        // dialog as the latest one, now dismissed (so no second prompt opened), and show the
        // expected toast.
        app.network("mobile");
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        app.tap("继续");
        app.waitMs(500);
        assertEquals("您可以到设置中修改网络播放的默认选项", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == prompt && !prompt.isShowing());
    }

    @Test
    public void theVideoRoomShowsItsLiveAnchorAndTheStreamsPicturesAndBackLeavesItForTheNextRoom() throws Exception {
        app.tap("Anchor");
        until(() -> app.top() instanceof QTVideoRoomActivity && ((TextView) view(R.id.tv_anchor_name)).getText().length() > 0);
        assertEquals("Anchor", ((TextView) view(R.id.tv_anchor_name)).getText().toString());
        // the pictures decoded from the stand-in's FLV (320x240) reach the view
        until(() -> ((ImageView) view(R.id.iv_video_loading)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view(R.id.iv_video_loading)).getDrawable()).getBitmap().getWidth() == 320);

        app.back();
        // Leaving must take 10001 out of sub-room 60021 before the next room is entered, and that
        // room must then open normally.
        until(() -> app.top() instanceof MainActivity && !standIns.servers.members(60021, false).contains(10001L));
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
    }

    @Test
    public void aloneInARoomTheCountAndTheMemberListSayOne() throws Exception {
        app.tap("Anchor");
        // The video room's count reads "1"; menu position 2 then opens the member list holding
        // only the signed-in user.
        until(() -> app.top() instanceof QTVideoRoomActivity && "1".equals(text(R.id.room_person_num)));
        menu(2);
        until(() -> app.top() instanceof QTRoomMemberActivity && "Tester One\n".equals(queue()));
        until(() -> "现场1人".equals(text(R.id.title_text)));
    }

    @Test
    public void aViolationReportReachesTheReportServerWithTheUserAndTheRoom() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        menu(3);
        // the panel hides what lies under it
        assertEquals(0xff, ((android.graphics.drawable.ColorDrawable) view(R.id.room_report_container).getBackground()).getAlpha());
        app.tap("色情低俗");
        until(() -> {
            // The reports list is read under its own lock, as the servers may add to it while this
            // loop walks it.
            synchronized (standIns.servers.reports) {
                for (DataReport.ReportData report : standIns.servers.reports) {
                    // The first item's string must carry the user, room 60001, sub-room 60011 and
                    // reason=1 for the option tapped.
                    if (report.getUin() == 10001 && report.getItemList(0).getStringValue().equals("uin=10001;roomId=60001;subRoomId=60011;reason=1;")) {
                        return true;
                    }
                }
            }
            return false;
        });
        assertEquals("反馈成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    String text(int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not on the top screen.
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void inTheVideoRoomFreeFlowersAndAGiftWithinTheBalanceAreSentAGiftAboveItIsRefused() throws Exception {
        app.tap("Anchor");
        // The flower count must read "2" before the click; a single click takes it to "0".
        until(() -> app.top() instanceof QTVideoRoomActivity && "Anchor".equals(text(R.id.tv_anchor_name)) && "2".equals(text(R.id.flower_count_tw)));
        view(R.id.flower_btn).performClick();
        until(() -> "0".equals(text(R.id.flower_count_tw)));

        view(R.id.gift_btn).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof GiftBoardDialog);
        GiftBoardDialog board = (GiftBoardDialog) ShadowDialog.getLatestDialog();
        // Item 1 is above the balance, so it gives the toast and no dialog. Item 0 opens a confirm
        // dialog whose positive button sends the gift, after which the board closes and the
        // balance reads 40.
        board.giftWheel.setCurrentItem(1);
        board.presentButton.performClick();
        assertEquals("当前帐号余额不足，请及时充值", ShadowToast.getTextOfLatestToast());
        board.giftWheel.setCurrentItem(0);
        board.presentButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> !board.isShowing());
        assertEquals(40, ((GiftService) standIns.host.getService("gift_service")).getBalance());
    }

    /** The names in the rows of the top screen's xListView: the mic queue, the member list (the pull-to-refresh header has no name). */
    String queue() {
        ListView list = (ListView) view(R.id.xListView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.username);
            // A row without a username view adds nothing, not even a newline, so the list header
            // leaves no blank line: header plus one member gives "Tester One\n".
            rows.append(name == null ? "" : name.getText() + "\n");
        }
        return rows.toString();
    }

    @Test
    public void aRoomEnteredByItsNumberQueuesMeForTheMicWhenIApply() throws Exception {
        app.tap("iv_search");
        app.type("et_room_no", "8003");
        app.tap("btn_go");
        // Room 8003 is entered by number. The apply button's text changes once the user is queued,
        // and the queue row then reads "1. Tester One".
        until(() -> app.top() instanceof QTMicRoomActivity && "Queue Hall".equals(text(R.id.title_text)) && "排麦".equals(text(R.id.room_micorder_apply_btn)));
        view(R.id.room_micorder_apply_btn).performClick();
        until(() -> "1. Tester One\n".equals(queue()));
        assertTrue(text(R.id.mic_order_info_string), text(R.id.mic_order_info_string).startsWith("当前麦序：Tester One"));
        assertEquals("下麦", text(R.id.room_micorder_apply_btn));
    }

    /** Picks an item of the room's menu (the title bar's right button; the video room's moreMenu). */
    void menu(int position) {
        // Opens the menu before its grid is clicked. The tests use these positions: 1 topology, 2
        // member list, 3 report panel, 5 the video room's intimacy panel.
        view(R.id.title_right_btn).performClick();
        // Video room screens keep the menu in moreMenu and the others in popupMenu; any other top
        // screen fails the cast.
        RoomOptionMenu menu = app.top() instanceof QTVideoBaseRoomActivity ? ((QTVideoBaseRoomActivity) app.top()).moreMenu : ((QTBaseRoomActivity) app.top()).popupMenu;
        ((android.widget.GridView) menu.getContentView().findViewById(R.id.menu_grid)).performItemClick(null, position, 0);
    }

    @Test
    public void theMicRoomsMemberListShowsMeFirstThenTheOtherClient() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        new RoomActionProfile(standIns.client("10002", "test10002")).joinMainRoom(8001, true);
        until(() -> standIns.servers.members(60011, false).size() == 2);
        menu(2);
        // The list must show 10001 first, then 10002, and the title must give the count of two.
        until(() -> app.top() instanceof QTRoomMemberActivity && "Tester One\nTester Two\n".equals(queue()));
        assertEquals("现场2人", text(R.id.title_text));
    }

    /** The topology screen's rows: name and online count. */
    String topo() {
        ListView list = (ListView) view(R.id.list_room_topo);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // Every row must carry both text views; unlike chat() and queue() there is no null
            // guard. Each row is the name, a space, then the count text as the view shows it, e.g.
            // "Lobby 2人\n".
            rows.append(((TextView) row.findViewById(R.id.item_name_tv)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.item_onlinecount_tv)).getText()).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void theTopologyListsTheSubRoomsWithTheirOnlineCountsAndSwitchesToAnother() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        new RoomActionProfile(standIns.client("10002", "test10002")).joinMainRoom(8001, true);
        until(() -> standIns.servers.members(60011, false).size() == 2);
        assertEquals("主席模式", text(R.id.mic_info_string));
        menu(1);
        // Position 1 is the second sub-room, Quiet corner; after the switch the server lists only
        // 10001 in sub-room 60012.
        until(() -> app.top() instanceof RoomTopoActivity && "Lobby 2人\nQuiet corner 0人\n".equals(topo()));
        ((ListView) view(R.id.list_room_topo)).performItemClick(null, 1, 0);
        // the room screen re-reads the sub-room: Quiet corner queues for the mic (micmode 2)
        until(() -> app.top() instanceof QTMicRoomActivity && "麦序模式".equals(text(R.id.mic_info_string)));
        assertEquals(java.util.Arrays.asList(10001L), standIns.servers.members(60012, false));
    }

    @Test
    public void inTheFansHouseTheIntimacyBarShowsMyFanLevelAndCountdownAndAClaimBeforeTimeIsRefused() throws Exception {
        app.tap("Anchor");
        until(() -> app.top() instanceof QTVideoRoomActivity && "Anchor".equals(text(R.id.tv_anchor_name)));
        menu(1);
        until(() -> app.top() instanceof RoomTopoActivity && topo().startsWith("Stage 1人\nFans house"));
        ((ListView) view(R.id.list_room_topo)).performItemClick(null, 1, 0);
        // the fans house (mode 8) of a type 8 channel: its anchor's 575/6 task is 300 s away
        until(() -> app.top() instanceof QTVideoRoomActivity && "我是TA的1级粉丝，当前亲密度0".equals(text(R.id.room_intimacy_value)));
        menu(5);
        assertEquals(android.view.View.VISIBLE, view(R.id.room_intimacy_container).getVisibility());
        // The regex accepts any countdown from 00:04:00 to 00:05:59, e.g. "00:04:57", so the check
        // holds while the clock ticks.
        until(() -> text(R.id.room_intimacy_calctimer).matches("亲密度\\+10 需00:0[45]:\\d\\d后领取"));
        assertTrue(!view(R.id.room_intimacy_appaly).isEnabled());
        // performClick calls the click listener even on a disabled view. The label must then
        // change, still hold 1.5 s later, and leave the button disabled.
        view(R.id.room_intimacy_appaly).performClick();
        until(() -> "无任务可做".equals(text(R.id.room_intimacy_calctimer)));
        app.waitMs(1500);
        assertEquals("无任务可做", text(R.id.room_intimacy_calctimer));
        assertTrue(!view(R.id.room_intimacy_appaly).isEnabled());
    }

    @Test
    public void theMicRoomWindowGrowingWithTheInputBarClosedKeepsTheRoom() throws Exception {
        app.tap("Anchor Two");
        until(() -> app.top() instanceof QTMicRoomActivity && "Music Hall".equals(text(R.id.title_text)));
        android.view.View window = view(R.id.root_input_layout);
        // Lays out the input-bar root 100 px taller; the room screen must stay open and not be
        // finishing.
        window.layout(0, 0, window.getWidth(), window.getHeight() + 100);
        app.waitMs(100);
        assertTrue(app.top() instanceof QTMicRoomActivity && !app.top().isFinishing());
    }
}
