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
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.qtx.app.QTApp;

import java.util.concurrent.Callable;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.d;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.Servers;

/** Tests against the stand-in servers: the servers in-process, the device on Wi-Fi, the app's threads started as the splash starts them. */
public class StandIns {
    public final Servers servers = new Servers().start();
    public final ChannelHost host = ChannelHost.getInstance();

    public StandIns() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) host.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // voice is Wi-Fi only by default
        QTApp.getInstance().startThreads();
        await(() -> host.getService("io_looper") != null);
    }

    /** Logs out as the app does, stops the servers and the io thread, and drops the app's services: each test is a new process. */
    public void stop() {
        if (host.getService("proxyserver_service") != null) {
            ((Account) host.getService("account_service")).logout();
        }
        servers.stop();
        QTApp.getInstance().ioThread.quit();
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

    /** Signs in with the app's account service, as the login button does, up to the last service of the logged-in state. */
    public Account signIn(String uin, String password) throws Exception {
        final Account account = (Account) host.getService("account_service");
        account.login(uin, password);
        await(() -> host.getService("visit_list") != null);
        return account;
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
