package com.tencent.qt.base;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.app.QTApp;

import host.Start;

import java.util.concurrent.Callable;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.Servers;

/** Tests against the stand-in servers: the servers in-process, the device on Wi-Fi, the app started by the Start driver. */
public class StandIns {
    public final Servers servers = new Servers().start();
    public final ChannelHost host;
    public final Start app = new Start();

    /**
     * Each test is a new process: the app's services (kept by ChannelHost's one instance) are made anew by QTApp.onCreate,
     * and no screen of an earlier test listens to NotificationCenter's one instance.
     */
    public StandIns() throws Exception {
        ReflectionHelpers.setStaticField(ChannelHost.class, "instance", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(NotificationCenter.getInstance(), "listeners")).clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(NotificationCenter.getInstance(), "keyListeners")).clear();
        QTApp.getInstance().onCreate();
        host = ChannelHost.getInstance();
        app.network("wifi"); // voice is Wi-Fi only by default
    }

    /** Leaves a room still entered (its voice and video threads would outlive the process), logs out as the app does, stops the servers and the io thread, and drops the app's services. */
    public void stop() {
        RoomActionHolder rooms = (RoomActionHolder) host.getService("roomaction_service");
        if (rooms != null && rooms.getProfile() != null && host.getService("room_service") != null) {
            rooms.getProfile().exitRoom2();
        }
        if (host.getService("proxyserver_service") != null) {
            ((Account) host.getService("account_service")).logout();
        }
        servers.stop();
        if (QTApp.getInstance().ioThread != null) {
            QTApp.getInstance().ioThread.quit();
        }
        ReflectionHelpers.setStaticField(ChannelHost.class, "instance", null);
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Starts the app and types the account and password on the login screen, then taps the login button. */
    public void typeOnTheLoginScreen(String uin, String password) {
        app.launch();
        app.type("lgoin_accounts", uin);
        app.type("login_password", password);
        app.tap("login_btn");
    }

    /** Signs in on the login screen, up to the last service of the logged-in state. */
    public Account signIn(String uin, String password) throws Exception {
        typeOnTheLoginScreen(uin, password);
        await(() -> host.getService("visit_list") != null);
        return (Account) host.getService("account_service");
    }

    /** Another client: a ProxyServer signed in as uin through the sign-in stand-in and logged in on the app's proxy. */
    public ProxyServer client(String uin, String password) throws Exception {
        return app.elsewhere(uin, password, null, null);
    }
}
