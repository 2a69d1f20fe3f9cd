package com.tencent.qt.base;

import static org.junit.Assert.fail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.app.QTApp;

import host.Start;

import java.util.concurrent.Callable;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.d;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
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
        ConnectivityManager connectivity = (ConnectivityManager) host.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // voice is Wi-Fi only by default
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
        final WUserSigInfo sig = new WUserSigInfo();
        WtloginHelper helper = new WtloginHelper(null);
        helper.SetListener(new d());
        helper.GetStWithPasswd(uin, 16780033L, password, sig, 0);
        await(() -> sig._userStSig != null);
        ProxyServer app = (ProxyServer) host.getService("proxyserver_service");
        ProxyServer proxy = new ProxyServer();
        proxy.setKeys(sig._userSt_Key, sig._userStSig, Long.parseLong(uin));
        final ProxyPacket[] login = new ProxyPacket[1];
        proxy.addListener(new PacketHandler() {
            public boolean handleResponse(ProxyPacket packet) {
                login[0] = packet.command == 0x3100 ? packet : login[0];
                return packet.command == 0x3100;
            }
        });
        proxy.connect(app.getProxyIp(), app.getProxyPort());
        proxy.send(ProtocolProxy.SLoginReq.newBuilder().setUin(Integer.parseInt(uin)).setMachinecode(ByteString.copyFrom(new byte[32]))
                .build().toByteArray(), 0x3100, 1, null);
        await(() -> login[0] != null);
        return proxy;
    }
}
