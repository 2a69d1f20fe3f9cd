package com.tencent.qt.base.channel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.HandlerThread;

import com.tencent.qt.base.protocol.pb.accesscomm.accesscomm;
import com.tencent.qt.base.protocol.pb.dirinterface.dirinterface;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.qtx.app.AppStateService;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.d;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.Servers;

/** Signing in to the stand-in servers through the app's channel: the directory hands out the proxy, which logs the account in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectoryAndProxyLoginTest {
    private final Servers servers;
    private final HandlerThread io = new HandlerThread("io");

    public DirectoryAndProxyLoginTest() throws Exception {
        servers = new Servers().start();
    }

    @After
    public void stop() {
        servers.stop();
        io.quit();
    }

    @Test
    public void directoryListsTheProxyWhichLogsTheAccountIn() throws Exception {
        AppStateService.initialize(RuntimeEnvironment.getApplication());
        io.start();
        ChannelHost.getInstance().setService("io_looper", io.getLooper());
        WtloginHelper helper = new WtloginHelper(null);
        helper.SetListener(new d());
        WUserSigInfo sig = new WUserSigInfo();
        helper.GetStWithPasswd("10001", 16780033L, "test10001", sig, 0);
        for (int i = 0; i < 100 && sig._userPasswdSig == null; i++) {
            Thread.sleep(20);
        }

        final BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();
        final DirServerClient directory = new DirServerClient();
        directory.setCredentials(sig._userSt_Key, sig._userStSig, 10001);
        directory.setCallback(new DirServerClient.DirListCallback() {
            public void onVerifyResult(int result) {
                replies.add(result);
                directory.sendPacket(dirinterface.GetInterfaceListProto.newBuilder()
                        .setSubcmd(dirinterface.DIR_SUB_CMD.SUB_CMD_GET_INTERFACE_BY_TYPE)
                        .setGetInterfaceByTypeReq(dirinterface.ReqGetInfSvrByType.newBuilder().addInfType(accesscomm.InfType.InfQTX)
                                .setRoomType(accesscomm.RoomType.RoomFix).setClientType(dirinterface.ClientType.CLIENT_TYPE_MOBILE))
                        .build().toByteArray(), null, 0x3204, 1);
            }

            public void onDirListResult(int result, List<Integer> ips, List<Integer> ports) {
                replies.add(AddressUtils.toIpString(ips.get(0)));
                replies.add(ports.get(0));
            }
        });
        directory.connectToProxy("dirserver.example", 8000);
        directory.sendVerify();
        assertEquals(0, replies.poll(5, TimeUnit.SECONDS));
        String proxyIp = (String) replies.poll(5, TimeUnit.SECONDS);
        int proxyPort = (Integer) replies.poll(1, TimeUnit.SECONDS);

        ProxyServer proxy = new ProxyServer();
        proxy.setKeys(sig._userSt_Key, sig._userStSig, 10001);
        proxy.addListener(new PacketHandler() {
            public boolean handleResponse(ProxyPacket packet) {
                replies.add(packet.payload);
                return true;
            }
        });
        assertEquals(true, proxy.connect(proxyIp, proxyPort));
        proxy.send(ProtocolProxy.SLoginReq.newBuilder().setUin(10001).setMachinecode(com.google.protobuf.ByteString.copyFrom(new byte[32]))
                .build().toByteArray(), 0x3100, 1, null);
        ProtocolProxy.SLoginRsp login = ProtocolProxy.SLoginRsp.parseFrom((byte[]) replies.poll(5, TimeUnit.SECONDS));
        assertEquals(0, login.getResult());
        assertEquals("Tester One", login.getNickname());
        assertEquals(120, login.getScore());
        proxy.disconnect();
    }
}
