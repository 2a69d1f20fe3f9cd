/*
 * Signs in through the login screen against the StandIns servers and exercises the main screen:
 * the header, the room tabs, entering rooms, editing the signature and name, feedback, recommended
 * room types, the side menu and logout. Each test starts with MainActivity on top after signIn,
 * and the servers are stopped after it. Waiting is done by polling. Real sleeps give the server
 * threads time to reply, and app.waitMs runs the main looper so the replies reach the views. The
 * helpers text, rows, sleep and enters wrap these steps.
 */
package com.tencent.qt.qtx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.protocol.pb.DataReport;
import com.tencent.qt.qtx.R;

import com.tencent.qt.qtx.activity.login.LoginActivity;

import host.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.Servers;

/** The main screen after signing in on the login screen against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    StandIns standIns;
    Start app;
    Servers servers;

    @Before
    public void signIn() throws Exception {
        standIns = new StandIns();
        app = standIns.app;
        servers = standIns.servers;
        // Clearing the stored login state makes every test go through the login screen instead of
        // resuming a remembered account.
        standIns.host.getContext().getSharedPreferences("wtlogin", 0).edit().clear().commit();
        standIns.typeOnTheLoginScreen("10001", "test10001");
        // Up to 150 rounds of a 50 ms sleep plus 100 ms of looper time, about 7.5 s of real
        // waiting, until MainActivity is on top. The loop ends silently, so a failed sign-in shows
        // up in a test's first assertion.
        for (int i = 0; i < 150 && !(app.top() instanceof MainActivity); i++) {
            Thread.sleep(50);
            app.waitMs(100);
        }
        // Extra looper time lets the main screen's first server replies arrive.
        app.waitMs(1000);
    }

    @After
    public void stop() {
        standIns.stop();
    }

    String text(String id) {
        // Finds a view by its id name and reads its text; the view must be a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The texts of the views textId in the rows list shows in the fragment's content. */
    List<String> rows(int list, int textId) {
        // Called for its lookup of the content view before that view is read directly below.
        app.find("content");
        ViewGroup rows = (ViewGroup) app.top().findViewById(R.id.content).findViewById(list);
        List<String> texts = new ArrayList<String>();
        // Only the child views the list holds at this moment are read, so rows not yet laid out
        // are missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Lets ms of real time pass for the servers' replies, with the main looper running. */
    void sleep(long ms) {
        // Rounds up to whole 50 ms steps, each followed by 100 ms on the looper; an interrupt ends
        // the wait early without rethrowing.
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            app.waitMs(100);
        }
    }

    String dialogMessage() {
        // Reads the message view of the most recently shown dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheSignedInUser() {
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("Tester One", text("user_name"));
        assertEquals("等级10", text("user_level"));
        assertEquals("积分120", text("user_integral"));
        assertEquals("兑换券35", text("user_voucher"));
        // the hall's content hides the side menu behind it
        assertEquals(0xff, ((android.graphics.drawable.ColorDrawable) app.find("content").getBackground()).getAlpha());
    }

    @Test
    public void myAnchorsAreShownOnlineAndOfflineAndMyRoomsListed() {
        // Tabs are tapped by their shown labels as well as by id names.
        app.tap("我的房间");
        // The online grid fills only after the server answers, so it is polled up to 100 times.
        for (int i = 0; i < 100 && rows(R.id.list_anchor_online_gv, R.id.anchor_name_tw).isEmpty(); i++) {
            sleep(50);
        }
        assertEquals(Arrays.asList("Anchor", "Anchor Two"), rows(R.id.list_anchor_online_gv, R.id.anchor_name_tw));
        assertEquals(Arrays.asList("Anchor Three"), rows(R.id.list_anchor_offline_gv, R.id.anchor_name_tw));
        // Switches to the tab listing the user's own rooms.
        app.tap("tab_title_mineroom");
        assertEquals(Arrays.asList("Music Hall", "Anchor Stage"), rows(R.id.list_anchor_userroom, R.id.userroom_name_tw));
        // The room ids are read from the same rows as the names, in the same order.
        assertEquals(Arrays.asList("8001", "8002"), rows(R.id.list_anchor_userroom, R.id.userroom_id_iv));
    }

    /** Lets the servers answer until the top screen is a room screen with that title and its loading popup is gone. */
    void enters(String room) {
        // While the top screen is not a room screen the title is not read at all, since ||
        // short-circuits. After that, the title is polled until it names the room, for up to 100
        // rounds of 100 ms.
        for (int i = 0; i < 100 && !(app.top() instanceof com.tencent.qt.qtx.activity.qtroom.QTBaseRoomActivity
                || app.top() instanceof com.tencent.qt.qtx.activity.qtroom.QTVideoBaseRoomActivity) || !room.equals(text("title_text")); i++) {
            sleep(100);
        }
        assertEquals(room, text("title_text"));
        app.waitMs(1500); // the loading popup closes a second after the room screen opens
    }

    @Test
    public void aTapOnOneOfMyAnchorsOrMyRoomsEntersItsRoom() {
        app.tap("我的房间");
        for (int i = 0; i < 100 && rows(R.id.list_anchor_online_gv, R.id.anchor_name_tw).isEmpty(); i++) {
            sleep(50);
        }
        // Tapping the anchor opens that anchor's room, titled Anchor Stage.
        app.tap("Anchor");
        enters("Anchor Stage");
        // Back leaves the room screen for the main screen.
        app.back();
        app.tap("tab_title_mineroom");
        app.tap("Music Hall");
        enters("Music Hall");
    }

    @Test
    public void aSignatureIsCutAtItsLengthAndAValidOneIsSentAndShownBack() {
        app.tap("我的房间");
        app.waitMs(500);
        app.tap("usersign_tw");
        // 61 characters, over the limit.
        String tooLong = "0123456789012345678901234567890123456789012345678901234567890";
        app.type("et_content", tooLong);
        // The input keeps only the first 50 characters.
        assertEquals(tooLong.substring(0, 50), text("et_content"));
        app.type("et_content", "sings at night");
        app.tap("btn_submit");
        sleep(500);
        // Submitting closes the edit screen back to the main screen.
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("sings at night", text("usersign_tw"));
        // Going to another tab and back must still show the new signature.
        app.tap("精品主播");
        app.tap("我的房间");
        sleep(500);
        assertEquals("sings at night", text("usersign_tw"));
    }

    static int headWidth(View row) {
        // 0 stands for no row yet, or a head that is not a bitmap, which keeps the poll going.
        android.graphics.drawable.Drawable head = row == null ? null : ((ImageView) row.findViewById(R.id.anchor_head)).getDrawable();
        return head instanceof BitmapDrawable ? ((BitmapDrawable) head).getBitmap().getWidth() : 0;
    }

    @Test
    public void theHallShowsTheAnchorsOfThePageAndATapJoinsTheRoom() throws Exception {
        View row = null;
        // Polls until the grid holds both anchors and Anchor Two's head shows a 48-wide bitmap;
        // row is the parent of the name view.
        for (int i = 0; i < 100 && headWidth(row) != 48; i++) {
            app.waitMs(100);
            row = ((GridView) app.find("gridview")).getCount() == 2 ? (View) app.find("Anchor Two").getParent() : null;
        }
        assertEquals(48, headWidth(row)); // the served logo, not the 8x8 default head
        // Looks the first anchor up too, as a check that it is listed.
        app.find("Anchor");
        assertEquals("8001", ((TextView) row.findViewById(R.id.room_id)).getText().toString());
        app.tap("Anchor Two");
        Intent room = null;
        // Robolectric does not start the room activity here, so the intent is taken from the
        // application's queue of started activities, with the main looper idled between sleeps.
        for (int i = 0; i < 100 && room == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            room = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // By the time the room screen is requested, the server lists exactly this account as a
        // member of main room 60001.
        assertEquals(java.util.Arrays.asList(10001L), servers.members(60001, false));
        assertEquals("com.tencent.qt.qtx.activity.qtroom.QTMicRoomActivity", room.getComponent().getClassName());
    }

    @Test
    public void anEmptyFeedbackIsRefusedAndATypedOneReachesTheReportServer() throws Exception {
        app.tap("设置");
        app.tap("意见反馈");
        // Submitting nothing opens a dialog with a refusal message instead of sending.
        app.tap("btn_submit");
        assertEquals("请输入反馈内容！", dialogMessage());
        // Back dismisses the dialog, leaving the feedback screen open for typing.
        app.back();
        app.type("et_content", "the hall loads slowly");
        app.tap("btn_submit");
        String sent = null;
        // Polls for up to 5 s for a report whose first item carries the typed text.
        for (int i = 0; i < 50 && sent == null; i++) {
            Thread.sleep(100);
            // The reports list is iterated while its monitor is held.
            synchronized (servers.reports) {
                for (DataReport.ReportData report : servers.reports) {
                    if (report.getItemList(0).getStringValue().equals("the hall loads slowly")) {
                        sent = report.getItemList(0).getStringValue();
                    }
                }
            }
        }
        assertEquals("the hall loads slowly", sent);
        // The success dialog appears after a little looper time.
        app.waitMs(100);
        assertEquals("反馈成功！", dialogMessage());
    }

    @Test
    public void theRecommendedRoomTypesOfTheServerAreListed() {
        app.open("RecommendTypeListActivity");
        View progress = app.top().findViewById(R.id.progress_bar);
        // The progress bar stays visible until the server's types arrive.
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            sleep(50);
        }
        assertEquals(View.GONE, progress.getVisibility());
        app.find("Music rooms");
        app.find("Mic queues");
        app.find("Anchor channels");

        // opened again, it lists each type once
        RecommendTypeListActivity first = (RecommendTypeListActivity) app.top();
        // Leaving the screen must remove it from the room list service's listeners, or it would
        // also receive the next reply.
        app.back();
        assertFalse(((ListenerDispatcher) ((RoomModuleManager) standIns.host.getService("roomlist_service")).getRoomListService()).listeners.contains(first));
        app.open("RecommendTypeListActivity");
        View again = app.top().findViewById(R.id.progress_bar);
        for (int i = 0; i < 100 && again.getVisibility() == View.VISIBLE; i++) {
            sleep(50);
        }
        // Three rows is the same count as the first visit, not doubled.
        assertEquals(3, ((RecommendTypeListActivity) app.top()).adapter.getCount());
    }

    @Test
    public void openedForAnAnchorTheMenuHighlightsTheAnchorRow() {
        // Builds MainActivity directly, outside the sign-in flow, with the extra that opens it for
        // an anchor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("bool_show_anchor", true)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Drawer row 1 is the anchor row, and its icon must be in the selected state.
        assertTrue(main.drawerList.getChildAt(1).findViewById(R.id.imageview_behind_icon).isSelected());
    }

    @Test
    public void logoutLeadsToTheLoginScreen() {
        app.tap("设置");
        // The settings list has four entries before logout.
        assertEquals(4, ((ListView) app.find("list_setting_system")).getCount());
        app.tap("zhuXiaoBtn");
        assertEquals(LoginActivity.class, app.top().getClass());
        // Logout also clears the static signed-in flag.
        assertFalse(MainActivity.isLoggedIn());
    }

    @Test
    public void aNameOverItsLengthIsRefused() {
        app.tap("我的房间");
        app.top().findViewById(R.id.content).findViewById(R.id.user_name).performClick();
        app.waitMs(100);
        // 36 characters.
        app.type("et_content", "abcdefghijklmnopqrstuvwxyz0123456789");
        app.tap("btn_submit");
        // The refused name keeps the edit screen open, with a dialog stating the allowed lengths.
        assertEquals(ModifyInfoActivity.class, app.top().getClass());
        assertEquals("仅支持3-16位中文、3-32位数字英文和下划线", dialogMessage());
    }
}
