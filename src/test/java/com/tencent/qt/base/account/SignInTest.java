/*
 * Runs end-to-end sign-in scenarios through StandIns. @Before creates a new instance for each test
 * and @After stops it, so services and listeners don't carry over between tests. Each test drives
 * the app's screens or services, then calls StandIns.await to idle the main looper until the
 * expected screen, toast or service appears.
 */
package com.tencent.qt.base.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.qtx.activity.MainActivity;
import com.tencent.qt.qtx.activity.login.LoginActivity;
import com.tencent.qt.qtx.activity.login.LoginHistory;

import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in against the stand-in servers: the sign-in SDK stand-in, the directory, the proxy. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = new StandIns();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    @Test
    public void aKnownAccountSignsInOnTheLoginScreenThroughTheDirectoryAndTheProxy() throws Exception {
        // signIn returns once the visit_list service exists, so the services checked below should
        // already be registered by then.
        Account account = standIns.signIn("10001", "test10001");
        assertEquals(Account.SessionState.SESSION_STATE_AUTHORIZED, account.getSessionState());
        assertEquals("Tester One", account.getUserInfo().getNickname());
        assertEquals(10001, ((ProxyServer) standIns.host.getService("proxyserver_service")).getUin());
        for (String service : new String[] {"user_service", "roomlist_service", "roomaction_service", "anchor_service", "gift_service"}) {
            assertNotNull(service, standIns.host.getService(service));
        }
        // The first entry of the login history must hold the account that just signed in.
        assertEquals(10001, new LoginHistory(standIns.host.getContext()).getEntries().get(0).account);
    }

    @Test
    public void aWrongPasswordEndsInTheMessageTheLoginScreenShows() throws Exception {
        // This only types and taps, because signIn would wait for a service that never appears
        // after a failed login.
        standIns.typeOnTheLoginScreen("10001", "test10002");
        // Waits for a toast with exactly this text. The account service still exists, but its
        // session must stay inactive.
        StandIns.await(() -> "帐号或密码错误，请重新输入。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Account) standIns.host.getService("account_service")).isSessionActive());
    }

    @Test
    public void aSecondLoginOfTheSameAccountKicksTheFirstOffToTheLoginScreen() throws Exception {
        standIns.signIn("10001", "test10001");
        // Each try also advances the app by 100 ms so activity changes get time to happen. await
        // retries for up to 10 s.
        StandIns.await(() -> {
            standIns.app.waitMs(100);
            return standIns.app.top() instanceof MainActivity;
        });
        // A second client signs in with the same uin through the proxy, which must push the app
        // back to LoginActivity with a dialog.
        standIns.client("10001", "test10001");
        StandIns.await(() -> {
            standIns.app.waitMs(100);
            return standIns.app.top() instanceof LoginActivity;
        });
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("被迫下线"));
        // The account field must be prefilled with the uin that was pushed off.
        assertEquals("10001", ((TextView) standIns.app.find("lgoin_accounts")).getText().toString());
        assertFalse(((Account) standIns.host.getService("account_service")).isSessionActive());
    }

    @Test
    public void aLostNetworkIsToldOnTheNextRequest() throws Exception {
        standIns.signIn("10001", "test10001");
        final ChannelManager channel = (ChannelManager) standIns.host.getService("channelmanager_service");
        final SimpleUserProfile users = (SimpleUserProfile) standIns.host.getService("user_service");
        // The network goes (as QtService reports it) once the channel is up; the next request finds no link.
        StandIns.await(() -> {
            // The network loss is reported again on every try, so it still lands if the channel
            // comes up after the first one. queryStatus must then return false and the toast must
            // show.
            channel.onNetworkChanged(-1);
            return !users.queryStatus(10001) && "网络不可用，请检查网络设置".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /**
     * Advances the app 100 ms, then holds only when MainActivity is on top and its gridview lists
     * exactly two items.
     */
    boolean hallShowsItsAnchors() {
        standIns.app.waitMs(100);
        return standIns.app.top() instanceof MainActivity && ((AdapterView<?>) standIns.app.find("gridview")).getCount() == 2;
    }

    @Test
    public void theSplashSignsInWithTheLastAccountOnTheNextStartAndTheHallShowsItsAnchorsAgain() throws Exception {
        standIns.signIn("10001", "test10001");
        StandIns.await(this::hallShowsItsAnchors);
        // restart brings the app up again, and the same check must pass a second time without
        // another typed login.
        standIns.app.restart();
        // the hall page now comes from the cache, before the hall's view exists
        StandIns.await(this::hallShowsItsAnchors);
        // Reads the ChannelHost instance current after the restart rather than the one StandIns
        // kept from the start.
        assertEquals("Tester One", ((Account) ChannelHost.getInstance().getService("account_service")).getUserInfo().getNickname());
    }
}
