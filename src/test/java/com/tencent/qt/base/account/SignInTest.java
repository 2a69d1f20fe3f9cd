package com.tencent.qt.base.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.qtx.activity.login.LoginHistory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Account account = standIns.signIn("10001", "test10001");
        assertEquals(Account.SessionState.SESSION_STATE_AUTHORIZED, account.getSessionState());
        assertEquals("Tester One", account.getUserInfo().getNickname());
        assertEquals(10001, ((ProxyServer) standIns.host.getService("proxyserver_service")).getUin());
        for (String service : new String[] {"user_service", "roomlist_service", "roomaction_service", "anchor_service", "gift_service"}) {
            assertNotNull(service, standIns.host.getService(service));
        }
        assertEquals(10001, new LoginHistory(standIns.host.getContext()).getEntries().get(0).account);
    }

    @Test
    public void aWrongPasswordEndsInTheMessageTheLoginScreenShows() throws Exception {
        standIns.typeOnTheLoginScreen("10001", "test10002");
        StandIns.await(() -> "帐号或密码错误，请重新输入。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Account) standIns.host.getService("account_service")).isSessionActive());
    }

    @Test
    public void aSecondLoginOfTheSameAccountKicksTheFirstOff() throws Exception {
        final List<AccountStub> kicked = new CopyOnWriteArrayList<AccountStub>();
        ValueListener<AccountStub> listener = kicked::add;
        NotificationCenter.getInstance().register(AccountStub.class, listener);
        try {
            standIns.signIn("10001", "test10001");
            standIns.client("10001", "test10001");
            StandIns.await(() -> !kicked.isEmpty());
        } finally {
            NotificationCenter.getInstance().unregister(AccountStub.class, listener);
        }
    }
}
