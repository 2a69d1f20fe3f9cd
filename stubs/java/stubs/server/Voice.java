// Stand-in for the app's voice server (part of the stand-in servers, see Servers): UDP datagrams of
// UdpProtocolDriver's form (PacketTypes.head, short 0x2582, short command, short seq, requests an
// int uin, the codec body, PacketTypes.tail; the app's driver writes requests only and reads
// replies only, which lack the uin, so the framing is written here). It echoes pings 0x184/0x1b
// (PingManager), takes voice joins 1412/226, hellos 1412/2 and exits 1412/227 (VoiceServer,
// sealed under the session key of the sign-in ticket the ping and the join carry) and relays the
// voice frames 1412/49 of a room's member to the others in the room as 1412/49 (the relay
// VoiceManager.onVoiceRelay reads: room, source uin, room, ext, frame; its sub 17 form carries no
// source).
package stubs.server;

import com.tencent.qt.base.channel.ProtocolConstants.PacketTypes;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;

import oicq.wlogin_sdk.tools.f;

class Voice {
    final Servers servers;
    final DatagramSocket socket;
    final int port;
    /** By uin: the voice room joined (0 before a join), the session id, the address, the session key. */
    final Map<Long, Object[]> members = new HashMap<Long, Object[]>();
    int sessions;

    Voice(Servers servers) throws IOException {
        this.servers = servers;
        socket = new DatagramSocket(new InetSocketAddress(Servers.LOOPBACK, 0));
        port = socket.getLocalPort();
        Servers.thread("voice " + port, new Runnable() {
            public void run() {
                byte[] buffer = new byte[2048];
                DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
                while (!socket.isClosed()) {
                    try {
                        datagram.setData(buffer);
                        socket.receive(datagram);
                        receive(new ByteArrayInputStream(buffer, 0, datagram.getLength()), datagram.getLength(),
                                datagram.getSocketAddress());
                    } catch (IOException | RuntimeException e) {
                        if (!socket.isClosed()) {
                            System.err.println("stand-in voice server: datagram not understood: " + e);
                        }
                    }
                }
            }
        });
    }

    void close() {
        socket.close();
    }

    synchronized void receive(ByteArrayInputStream in, int length, SocketAddress from) throws IOException {
        if (in.read() != PacketTypes.head[0]) {
            return;
        }
        IOUtils.readShort(in);
        int command = IOUtils.readShort(in);
        int seq = IOUtils.readShort(in);
        long uin = IOUtils.readInt(in);
        Object[] member = members.get(uin);
        if (command == 0x184) {
            int sub = in.read();
            byte[] sealed = IOUtils.readWLenData(in, true);
            byte[] key = servers.sessionKey(IOUtils.readCLenData(in), uin);
            byte[] body = key == null ? null : f.b(sealed, 0, sealed.length, key);
            if (body != null) {
                send(from, command, seq, sub, body, key);
            }
            return;
        }
        if (command != 1412 || IOUtils.readShort(in) != 1) {
            return;
        }
        int sub = in.read();
        if (sub == 49 && member != null && (Long) member[0] != 0) {
            byte[] head = IOUtils.readBytes(in, 5);
            byte[] frame = IOUtils.readWLenData(in, true);
            ByteArrayOutputStream relay = new ByteArrayOutputStream();
            relay.write(head, 0, 4);
            IOUtils.writeInt(relay, uin);
            relay.write(head, 0, 4);
            relay.write(0);
            IOUtils.writeWLenData(relay, frame, true);
            for (Map.Entry<Long, Object[]> other : members.entrySet()) {
                if (other.getKey() != uin && other.getValue()[0].equals(member[0])) {
                    send((SocketAddress) other.getValue()[2], command, 0, 49, relay.toByteArray(), null);
                }
            }
            return;
        }
        byte[] sealed = IOUtils.readWLenData(in, true);
        byte[] key = member != null ? (byte[]) member[3] : null;
        if (sub == 226) {
            IOUtils.readShort(in);
            key = servers.sessionKey(IOUtils.readCLenData(in), uin);
        }
        byte[] body = key == null ? null : f.b(sealed, 0, sealed.length, key);
        if (body == null) {
            return;
        }
        ByteArrayInputStream request = new ByteArrayInputStream(body);
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        if (sub == 226) {
            member = new Object[] {IOUtils.readInt(request), ++sessions, from, key};
            members.put(uin, member);
            reply.write(0);
            IOUtils.writeCLenData(reply, null);
            IOUtils.writeInt(reply, 0);
            IOUtils.writeInt(reply, (Integer) member[1]);
            IOUtils.writeShort(reply, 0);
            IOUtils.writeShort(reply, 0);
        } else if (sub == 2) {
            IOUtils.readInt(request);
            long room = IOUtils.readInt(request);
            reply.write(member != null && member[0].equals(room) && IOUtils.readInt(request) == (Integer) member[1] ? 0 : 1);
        } else if (sub == 227 && member != null && member[0].equals(IOUtils.readInt(request))) {
            members.remove(uin);
            return;
        } else {
            return;
        }
        send(from, command, seq, sub, reply.toByteArray(), key);
    }

    /** A reply datagram: body sealed under key (with a 2-byte length) unless key is null. */
    void send(SocketAddress to, int command, int seq, int sub, byte[] body, byte[] key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(PacketTypes.head);
        IOUtils.writeShort(out, 0x2582);
        IOUtils.writeShort(out, command);
        IOUtils.writeShort(out, seq);
        out.write(sub);
        if (key != null) {
            IOUtils.writeWLenData(out, f.a(body, 0, body.length, key), true);
        } else {
            out.write(body);
        }
        out.write(PacketTypes.tail);
        socket.send(new DatagramPacket(out.toByteArray(), out.size(), to));
    }
}
