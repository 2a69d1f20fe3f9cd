// Stand-in for the app's servers, on loopback only, speaking the app's own wire formats through the
// app's own codecs (ProtocolDriver framing, ProxyServer and DirServerClient bodies, TEA of
// oicq.wlogin_sdk.tools.f):
// - the directory server at dirserver.example:8000 (verify 0x17a, interface list 0x3204), which
//   hands out the proxy below;
// - the proxy server (Proxy), on a free port;
// - the voice server (Voice, UDP), on a free port handed out in the room-join reply;
// - the report server at qtreport.qq.com's ports 8000, 443 and 80: frames starting 0xF1 on port
//   8000 are reports, anything else there a directory frame (443 and 80 only where they can be
//   bound, i.e. as root or with a low ip_unprivileged_port_start);
// - the web pages (Web): on those ports, connections that start with a TLS ClientHello (0x16) or a
//   request line are HTTPS or HTTP; also on 203.0.113.10:8001, the update check's fallback, where
//   that address is this machine's.
// The session key of each request comes from the sign-in ticket (_userStSig) the client sends, which
// only server.key of stubs/accounts.properties opens (-Dstubs.accounts for another file); accounts,
// their profiles and the rooms (stubs/rooms.properties, -Dstubs.rooms) are read at start and kept in
// memory. Started by main (the README), or by start()/stop() in tests.
package stubs.server;

import com.tencent.qt.base.channel.DirServerClient;
import com.tencent.qt.base.channel.ProtocolDriver;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyRequest;
import com.tencent.qt.base.protocol.pb.DataReport;
import com.tencent.qt.base.protocol.pb.accesscomm.accesscomm;
import com.tencent.qt.base.protocol.pb.dirinterface.dirinterface;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.framework.util.BitStream;
import com.tencent.qt.framework.util.IOUtils;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oicq.wlogin_sdk.tools.f;
import oicq.wlogin_sdk.tools.util;

public class Servers {
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    final Properties accounts, rooms;
    final byte[] serverKey = new byte[16];
    final List<ServerSocket> listeners = new ArrayList<ServerSocket>();
    final List<Socket> sockets = new ArrayList<Socket>();
    /** The reports received, in order. */
    public final List<DataReport.ReportData> reports = new ArrayList<DataReport.ReportData>();
    Proxy proxy;
    Voice voice;
    Web web;
    /** How far the servers' clock is ahead of the wall clock: the time a Start run's `wait` lets pass. */
    static volatile long passed;

    /** The servers' clock (ms). */
    public static long now() {
        return System.currentTimeMillis() + passed;
    }

    /** Moves the servers' clock on by ms, as time passes on the phone. */
    public static void pass(long ms) {
        passed += ms;
    }

    public static void main(String[] args) throws Exception {
        Servers servers = new Servers().start();
        System.out.println("stand-in servers on " + LOOPBACK.getHostAddress() + ": directory, reports and web 8000 (web also 443, 80), proxy "
                + servers.proxy.port + ", voice " + servers.voice.port);
        Thread.currentThread().join();
    }

    public Servers() throws IOException {
        accounts = load(System.getProperty("stubs.accounts", "stubs/accounts.properties"));
        rooms = load(System.getProperty("stubs.rooms", "stubs/rooms.properties"));
        String hex = accounts.getProperty("server.key");
        for (int i = 0; i < 16; i++) {
            serverKey[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
    }

    static Properties load(String path) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(new java.io.InputStreamReader(in, "utf-8"));
        }
        return properties;
    }

    public synchronized Servers start() throws IOException {
        try {
            web = new Web(this);
        } catch (Exception e) {
            throw new IOException(e);
        }
        voice = new Voice(this);
        proxy = new Proxy(this, listen(LOOPBACK, 0));
        listen(LOOPBACK, 8000);
        for (int port : new int[] {443, 80}) {
            try {
                listen(LOOPBACK, port);
            } catch (IOException e) {
                System.err.println("report server: port " + port + " not bound: " + e.getMessage());
            }
        }
        try {
            listen(InetAddress.getByName("203.0.113.10"), 8001);
        } catch (IOException e) {
            // not this machine's address
        }
        return this;
    }

    public synchronized void stop() {
        for (ServerSocket listener : listeners) {
            close(listener);
        }
        for (Socket socket : sockets) {
            close(socket);
        }
        listeners.clear();
        sockets.clear();
        voice.close();
    }

    static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
        }
    }

    /** The accounts in room: those joined to it on the proxy, or (voice) those in its voice session. */
    public List<Long> members(long room, boolean voice) {
        List<Long> uins = new ArrayList<Long>();
        if (!voice) {
            for (Proxy.Link link : proxy.members(room)) {
                uins.add(link.uin);
            }
            return uins;
        }
        synchronized (this.voice) {
            for (java.util.Map.Entry<Long, Object[]> member : this.voice.members.entrySet()) {
                if (member.getValue()[0].equals(room)) {
                    uins.add(member.getKey());
                }
            }
        }
        return uins;
    }

    /** Accepts on address's port (0: a free one); the proxy's port serves the proxy, the others directory, reports and web. */
    private ServerSocket listen(InetAddress address, int port) throws IOException {
        final ServerSocket listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(address, port));
        listeners.add(listener);
        thread("accept " + listener.getLocalPort(), new Runnable() {
            public void run() {
                try {
                    while (true) {
                        final Socket socket = listener.accept();
                        synchronized (Servers.this) {
                            sockets.add(socket);
                        }
                        thread("serve " + socket.getPort(), new Runnable() {
                            public void run() {
                                serve(socket, listener.getLocalPort() == proxy.port);
                            }
                        });
                    }
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return listener;
    }

    static void thread(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Socket socket, boolean isProxy) {
        try {
            InputStream in = socket.getInputStream();
            if (isProxy) {
                proxy.serve(socket);
                return;
            }
            int first = in.read();
            if (first == 0xF1) {
                serveReports(new DataInputStream(new java.io.BufferedInputStream(in)), socket.getOutputStream());
            } else if (first == 0x16 || first >= 'A' && first <= 'Z') {
                web.serve(socket, first);
            } else {
                serveDirectory(new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(new byte[] {(byte) first}), in),
                        socket.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        } catch (Exception e) {
            System.err.println("stand-in server: request not understood: " + e);
        } finally {
            close(socket);
        }
    }

    /** Each report: 0xF1 0x00, a 4-byte length, DataReport.ReportData; answered 0xF1 0 when it parses with items, else 0xF1 1. */
    private void serveReports(DataInputStream in, OutputStream out) throws IOException {
        do {
            in.readUnsignedByte();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            DataReport.ReportData report = DataReport.ReportData.parseFrom(body);
            synchronized (reports) {
                reports.add(report);
            }
            out.write(new byte[] {(byte) 0xF1, (byte) (report.getItemListCount() > 0 ? 0 : 1)});
        } while (in.read() == 0xF1);
    }

    /** Frames of the app's TCP form (ProtocolDriver) read from in, handed to handler one by one. */
    static void readFrames(InputStream in, ProtocolDriver driver, FrameHandler handler) throws IOException {
        BitStream buffer = new BitStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n, true);
            byte[] frame;
            while ((frame = driver.readFrame(buffer)) != null) {
                try {
                    handler.frame(frame);
                } catch (RuntimeException e) {
                    System.err.println("stand-in server: request not understood: " + e);
                }
            }
        }
    }

    interface FrameHandler {
        void frame(byte[] frame) throws IOException;
    }

    /**
     * The directory: 0x17a verify (body 1,0, the ticket as extra; answered {1, 0}, only when the
     * ticket opens for the uin: nothing else can be read or sealed) and 0x3204 GetInterfaceListProto (answered with the proxy for each asked
     * type that is InfQTX), bodies under the session key the ticket holds.
     */
    private void serveDirectory(InputStream in, final OutputStream out) throws IOException {
        final DirServerClient codec = new DirServerClient();
        final ProtocolDriver driver = new ProtocolDriver();
        driver.setPacketHandler(codec);
        readFrames(in, driver, new FrameHandler() {
            byte[] key;

            public void frame(byte[] frame) throws IOException {
                long uin = IOUtils.parseNumber(frame, 7, 4, true);
                if (key == null) {
                    int extra = 13 + (int) IOUtils.parseNumber(frame, 11, 2, true);
                    key = sessionKey(java.util.Arrays.copyOfRange(frame, extra, frame.length - 1), uin);
                    codec.setCredentials(key, null, uin);
                }
                frame[0] = 0x04; // requests carry the uin, which ProtocolDriver.unpack reads after this marker
                ProxyPacket request = driver.unpack(frame);
                if (request == null) {
                    return;
                }
                byte[] reply;
                if (request.command == 0x17a) {
                    reply = new byte[] {request.payload[0], 0};
                } else if (request.command == 0x3204) {
                    dirinterface.GetInterfaceListProto asked = dirinterface.GetInterfaceListProto.parseFrom(request.payload);
                    dirinterface.RespGetInfSvrByType.Builder servers = dirinterface.RespGetInfSvrByType.newBuilder().setResult(0);
                    for (accesscomm.InfType type : asked.getGetInterfaceByTypeReq().getInfTypeList()) {
                        if (type == accesscomm.InfType.InfQTX) {
                            servers.addInfRes(accesscomm.InfSvrResult.newBuilder().setInfType(type).addInfPort(proxy.port)
                                    .addInfSvr(accesscomm.InterfaceSvr.newBuilder().setIp((int) AddressUtils.ipToLong(LOOPBACK.getHostAddress()))));
                        }
                    }
                    reply = dirinterface.GetInterfaceListProto.newBuilder().setSubcmd(asked.getSubcmd()).setResult(0)
                            .setGetInterfaceByTypeRsp(servers).build().toByteArray();
                } else {
                    return;
                }
                send(out, driver, request, reply);
            }
        });
    }

    /** Packs a reply to request with driver's codec (under the session key) and writes it. */
    static void send(OutputStream out, ProtocolDriver driver, ProxyPacket request, byte[] body) throws IOException {
        send(out, driver, request.command, request.subCommand, request.seq, request.uin, body);
    }

    static void send(OutputStream out, ProtocolDriver driver, int command, int subCommand, int seq, long uin, byte[] body)
            throws IOException {
        ProxyRequest reply = new ProxyRequest();
        reply.command = command;
        reply.subCommand = subCommand;
        reply.seq = seq;
        reply.uin = uin;
        reply.packType = 1;
        reply.body = body;
        byte[] frame = driver.pack(reply);
        synchronized (out) {
            out.write(frame);
            out.flush();
        }
    }

    /** The session key a sign-in ticket holds (f.a(uin as 8 bytes + key, server.key)), or null when it is not one for uin. */
    byte[] sessionKey(byte[] ticket, long uin) {
        byte[] plain = f.b(ticket, 0, ticket.length, serverKey);
        if (plain == null || plain.length != 24 || util.buf_to_int64(plain, 0) != uin
                || accounts.getProperty("account." + uin) == null) {
            return null;
        }
        return java.util.Arrays.copyOfRange(plain, 8, 24);
    }
}
