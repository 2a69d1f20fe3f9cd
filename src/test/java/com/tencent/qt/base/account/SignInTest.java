package com.tencent.qt.base.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.tencent.qt.base.StandIns;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void aKnownAccountSignsInThroughTheDirectoryAndTheProxy() throws Exception {
        Account account = standIns.signIn("10001", "test10001");
        assertEquals("Tester One", account.getUserInfo().getNickname());
        assertEquals(10001, ((ProxyServer) standIns.host.getService("proxyserver_service")).getUin());
        for (String service : new String[] {"user_service", "roomlist_service", "roomaction_service", "anchor_service", "gift_service", "visit_list"}) {
            assertNotNull(service, standIns.host.getService(service));
        }
    }

    @Test
    public void aWrongPasswordEndsInTheMessageTheLoginScreenShows() throws Exception {
        final List<String> finished = new CopyOnWriteArrayList<String>();
        Account account = (Account) standIns.host.getService("account_service");
        account.setListener(new AutoLoginCallback() {
            public void onLoginFinished(String user, int code, String title, String message) {
                finished.add(code + " " + message);
            }

            public void onStepResult(int step, int code, String message) {
            }
        });
        account.login("10001", "test10002");
        StandIns.await(() -> !finished.isEmpty());
        assertEquals("1 帐号或密码错误，请重新输入。", finished.get(0));
        assertFalse(account.isSessionActive());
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
