// Stand-in for the app's proxy server (part of the stand-in servers, see Servers): the TCP link of
// ProxyServer, each body sealed with the session key the client's sign-in ticket holds. It answers
// login 0x3100/1, hello 0x3101/4, reconnect verify 0x17a/2, room join 0x3101/3, room state 0x182/1,
// room info 381/1 and member pull 0x183/10 (each followed by the sub-rooms' online counts 0x183/11);
// it takes leave 0x181/3 and chat 389/1, relays chat to the room as 390/70, tells the room of joins
// and leaves (0x186/2 and /3 inside a 0x193/42 multi-broadcast) and kicks an earlier link of the
// same account off (0x3102/1); ProfileCommands answers the main screen's commands, VideoRoomCommands
// the video room's, MicCommands the mic queue, IntimacyCommands the fans house and intimacy,
// TopoCommands the room tree. Accounts' profiles come from stubs/accounts.properties
// (profile.<uin>=nickname|score|sex|head logo), rooms from stubs/rooms.properties.
package stubs.server;

import com.google.protobuf.ByteString;
import com.tencent.qt.base.channel.ProtocolDriver;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerElement;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

class Proxy {
    /** Room TLVs: tag, key in the rooms file, width (0: UTF-8 text). */
    static final Object[][] TAGS = {{13, "name", 0}, {106, "shortid", 0}, {112, "defaultsub", 4}, {114, "logo", 4},
            {10, "flag", 4}, {30, "micmode", 1}, {36, "textban", 1}, {37, "textfrequency", 4}, {38, "voiceban", 1},
            {43, "speakdelay", 4}, {143, "touristticketban", 1}, {108, "textlimit", 2}, {60, "interval", 4},
            {109, "codec", 4}, {32, "touristban", 1}, {33, "touristtextban", 1}, {34, "touristvoiceban", 1}};
    final Servers servers;
    final int port;
    final List<Link> links = new ArrayList<Link>();
    final Random random = new Random();
    final ProfileCommands profiles = new ProfileCommands(this);
    final VideoRoomCommands videos = new VideoRoomCommands(this);
    final MicCommands mics = new MicCommands(this);
    final IntimacyCommands intimacies = new IntimacyCommands(this);
    final TopoCommands topos = new TopoCommands(this);

    Proxy(Servers servers, ServerSocket listener) {
        this.servers = servers;
        this.port = listener.getLocalPort();
    }

    void serve(Socket socket) throws IOException {
        Link link = new Link(socket.getOutputStream());
        try {
            Servers.readFrames(socket.getInputStream(), link.driver, link);
        } finally {
            leave(link);
            synchronized (this) {
                links.remove(link);
            }
        }
    }

    String room(long id, String key) {
        String value = servers.rooms.getProperty(id + "." + key);
        String parent = servers.rooms.getProperty(id + ".parent");
        return value != null || parent == null ? value : room(Long.parseLong(parent), key);
    }

    long number(long id, String key) {
        String value = room(id, key);
        return value == null ? 0 : Long.parseLong(value.trim());
    }

    /** The TLVs of the asked tags that room id has, count first. */
    byte[] tlvs(long id, int[] asked) throws IOException {
        PacketWriter out = new PacketWriter();
        List<Packet> tlvs = new ArrayList<Packet>();
        for (int tag : asked) {
            for (Object[] known : TAGS) {
                String value = room(id, (String) known[1]);
                if ((Integer) known[0] == tag && value != null) {
                    Packet tlv = new Packet();
                    tlv.type = tag;
                    int width = (Integer) known[2];
                    if (width == 0) {
                        tlv.data = value.getBytes("utf-8");
                    } else {
                        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
                        IOUtils.writeNumber(data, Long.parseLong(value.trim()), width, true);
                        tlv.data = data.toByteArray();
                    }
                    tlvs.add(tlv);
                }
            }
        }
        out.writeByte(tlvs.size());
        for (Packet tlv : tlvs) {
            tlv.write(out, true);
        }
        return out.toByteArray();
    }

    synchronized List<Link> members(long roomId) {
        List<Link> members = new ArrayList<Link>();
        for (Link link : links) {
            if (link.uin != 0 && roomId != 0 && (link.mainRoom == roomId || link.subRoom == roomId)) {
                members.add(link);
            }
        }
        return members;
    }

    /** Tells the others in link's room that it came (0x186/2) or went (0x186/3), inside 0x193/42. */
    void announce(Link link, boolean joined) throws IOException {
        List<Link> others = members(link.subRoom);
        others.remove(link);
        PacketWriter item = new PacketWriter();
        item.writeByte(joined ? 2 : 3);
        item.writeUInt(link.subRoom);
        item.writeUInt(link.uin);
        item.writeByte(0);
        item.writeUInt(0);
        if (joined) {
            item.writeBytes(link.nickname.getBytes("utf-8"));
            item.writeUInt(0);
        }
        item.writeByte(0);
        PacketWriter comp = new PacketWriter();
        if (joined) {
            comp.writeByte(link.sex);
        }
        comp.writeUInt(others.size() + (joined ? 1 : 0));
        item.writeBytes(comp.toByteArray());
        PacketWriter inner = new PacketWriter();
        inner.writeByte(42);
        inner.writeShort(1);
        inner.writeBytes(item.toByteArray());
        PacketWriter wrap = new PacketWriter();
        wrap.writeShort(0);
        wrap.writeShort(0);
        wrap.writeShort(inner.size());
        wrap.writeShort(0);
        wrap.write(inner.toByteArray());
        for (Link other : others) {
            other.push(0x193, 42, wrap.toByteArray());
        }
    }

    void leave(Link link) throws IOException {
        if (link.subRoom != 0) {
            announce(link, false);
            mics.leave(link);
        }
        link.mainRoom = link.subRoom = 0;
    }

    /** One client link: its codec is the app's own ProxyServer under the session key. */
    class Link implements Servers.FrameHandler {
        final ProxyServer codec = new ProxyServer();
        final ProtocolDriver driver = new ProtocolDriver();
        final OutputStream out;
        long uin;
        byte[] key;
        String nickname = "";
        int sex;
        long mainRoom, subRoom;

        Link(OutputStream out) {
            this.out = out;
            driver.setPacketHandler(codec);
        }

        void push(int command, int subCommand, byte[] body) throws IOException {
            Servers.send(out, driver, command, subCommand, 0, uin, body);
        }

        /** The ticket of a frame: the key field of 0x3100, or the extra of 0x17a (a 2-byte length then the ticket). */
        byte[] ticket(byte[] frame) {
            int keyLength = (int) IOUtils.parseNumber(frame, 17, 2, true);
            if (keyLength > 0) {
                return Arrays.copyOfRange(frame, 19, 19 + keyLength);
            }
            int extra = 21 + (int) IOUtils.parseNumber(frame, 19, 2, true);
            if (frame.length < extra + 3) {
                return null;
            }
            return Arrays.copyOfRange(frame, extra + 2, extra + 2 + (int) IOUtils.parseNumber(frame, extra, 2, true));
        }

        public void frame(byte[] frame) throws IOException {
            long from = IOUtils.parseNumber(frame, 7, 4, true);
            byte[] ticket = ticket(frame);
            if (ticket != null && servers.sessionKey(ticket, from) != null) {
                key = servers.sessionKey(ticket, from);
                codec.setKeys(key, null, from);
            }
            ProxyPacket request = driver.unpack(frame);
            if (request == null || (uin != 0 && request.uin != uin) || (uin == 0 && request.command != 0x3100 && request.command != 0x17a)) {
                return; // not sealed under this link's key, or not from its account
            }
            byte[] payload = request.payload;
            ProtoReader reader = new ProtoReader(payload);
            byte[] reply = null;
            switch (request.command << 8 | request.subCommand) {
            case 0x3100 << 8 | 1:
                reply = login(ProtocolProxy.SLoginReq.parseFrom(payload));
                break;
            case 0x3101 << 8 | 4:
                reply = ProtocolProxy.SHelloRsp.newBuilder()
                        .setResult(ProtocolProxy.SHelloReq.parseFrom(payload).getUin() == (int) uin ? 0 : 1).build().toByteArray();
                break;
            case 0x17a << 8 | 2:
                boolean same = reader.readLong() == (int) request.uin;
                if (same) {
                    adopt(request.uin, payload);
                }
                reply = new byte[] {(byte) (same ? 0 : 1)};
                break;
            case 0x3101 << 8 | 3:
                reply = join(ProtocolProxy.SJoinReq.parseFrom(payload));
                break;
            case 0x182 << 8 | 1: {
                long id = reader.readLong();
                int[] tags = new int[reader.readByte()];
                for (int i = 0; i < tags.length; i++) {
                    tags[i] = reader.readByte();
                }
                PacketWriter out = new PacketWriter();
                out.writeByte(0);
                out.writeUInt(id);
                out.write(tlvs(id, tags));
                reply = out.toByteArray();
                break;
            }
            case 381 << 8 | 1: {
                long id = reader.readUInt();
                reader.readUInt();
                int[] tags = new int[reader.readByte()];
                for (int i = 0; i < tags.length; i++) {
                    tags[i] = reader.readByte();
                }
                PacketWriter out = new PacketWriter();
                if (room(id, "name") == null) {
                    out.writeByte(1);
                    IOUtils.writeCString(out, "no such room", "utf-8");
                } else {
                    out.writeByte(0);
                    out.writeUInt(id);
                    out.writeUInt(0);
                    out.write(tlvs(id, tags));
                }
                reply = out.toByteArray();
                break;
            }
            case 0x183 << 8 | 10:
                reply = memberList(reader.readLong(), payload[24], (int) IOUtils.parseNumber(payload, payload.length - 9, 8, true));
                break;
            case 0x181 << 8 | 3:
                long room = reader.readLong();
                if (room == mainRoom || room == subRoom) {
                    leave(this);
                }
                break;
            case 389 << 8 | 1:
                reader.readUInt();
                chat(reader.readUInt(), request.extraBytes);
                break;
            default:
                reply = profiles.answer(this, request);
                reply = reply != null ? reply : videos.answer(this, request);
                reply = reply != null ? reply : mics.answer(this, request);
                reply = reply != null ? reply : intimacies.answer(this, request);
                reply = reply != null ? reply : topos.answer(this, request);
            }
            if (reply != null) {
                Servers.send(out, driver, request, reply);
            }
            // After a room screen's room info or member queries, how many are in each sub-room (the screens count from it).
            if (subRoom != 0 && (request.command == 381 && request.subCommand == 1 || request.command == 0x183 && request.subCommand == 10)) {
                push(0x183, 11, topos.onlines(mainRoom));
            }
        }

        /** SLoginRsp with the account's profile, once the ticket opened for the uin asked. */
        byte[] login(ProtocolProxy.SLoginReq request) throws IOException {
            if (request.getUin() != (int) codec.getUin()) {
                return ProtocolProxy.SLoginRsp.newBuilder().setResult(1).setErrMsg("invalid ticket").build().toByteArray();
            }
            String[] profile = adopt(codec.getUin(), request.toByteArray());
            return ProtocolProxy.SLoginRsp.newBuilder().setResult(0).setNickname(nickname).setScore(Integer.parseInt(profile[1]))
                    .setSex(sex).setHeadlogo(profile[3]).setHeadtimestamp(0).build().toByteArray();
        }

        /** Makes this the link of account uin and kicks its earlier links off (0x3102/1 with what came); returns its profile. */
        String[] adopt(long uin, byte[] request) throws IOException {
            List<Link> earlier = new ArrayList<Link>();
            synchronized (Proxy.this) {
                for (Link link : links) {
                    if (link.uin == uin && link != this) {
                        earlier.add(link);
                    }
                }
                links.removeAll(earlier);
                if (!links.contains(this)) {
                    links.add(this);
                }
            }
            for (Link link : earlier) {
                leave(link);
                link.push(0x3102, 1, request);
                link.uin = 0;
            }
            String[] profile = servers.accounts.getProperty("profile." + uin, uin + "|0|0|").split("\\|", -1);
            this.uin = uin;
            nickname = profile[0];
            sex = Integer.parseInt(profile[2]);
            return profile;
        }

        /**
         * SJoinRsp: the main room (by short id or id; a number that is no room's short id is taken as a room id, which
         * the app's history, my rooms and my anchors join by), the sub-room asked or the main room's default one.
         */
        byte[] join(ProtocolProxy.SJoinReq request) throws IOException {
            long main = request.getRoomId();
            if (request.getUserShortId() == 1) {
                main = Long.parseLong(request.getShortId());
                for (String name : servers.rooms.stringPropertyNames()) {
                    if (name.endsWith(".shortid") && servers.rooms.getProperty(name).trim().equals(request.getShortId())) {
                        main = Long.parseLong(name.substring(0, name.indexOf('.')));
                    }
                }
            }
            long sub = request.getDstRoomId() != 0 ? request.getDstRoomId() : number(main, "defaultsub");
            ProtocolProxy.SJoinRsp.Builder reply = ProtocolProxy.SJoinRsp.newBuilder();
            if (room(main, "name") == null || room(main, "parent") != null || number(sub, "parent") != main) {
                return reply.setResult(1).setErrMsg("房间不存在").build().toByteArray();
            }
            leave(this);
            mainRoom = main;
            subRoom = sub;
            announce(this, true);
            byte[] loginKey = new byte[16];
            random.nextBytes(loginKey);
            return reply.setResult(0).setRoomId((int) main).setDstRoomId((int) sub).setRoomType((int) number(sub, "type"))
                    .setRoomMode((int) number(sub, "mode")).setUserType(0).setUserPrivilege(0).setNickname(nickname)
                    .setBufLoginKey(ByteString.copyFrom(loginKey)).setStType(0)
                    .addVoiceIp((int) AddressUtils.ipToLong(Servers.LOOPBACK.getHostAddress())).addVoiceport(servers.voice.port)
                    .setJoinDstRoomFlag(request.getJoinDstRoomFlag()).build().toByteArray();
        }

        /**
         * 0x183/10 (body: long room, 1, 0, byte 5, int uin, long user type, byte 1, byte pull type,
         * int sub-room, long offset, 0) reply, as PullMemberResult reads it: int result, long server
         * time, one entry (varint room, varint pull type, long next offset, long 0, int end flag 1,
         * varint count, members from offset on: long uin, int 3 attributes: 0 = varint 0, int user
         * type, long privilege; 1 = nickname; 4 = varint 0, int sex).
         */
        byte[] memberList(long room, int pullType, int offset) throws IOException {
            List<Link> members = members(room);
            PacketWriter out = new PacketWriter();
            out.writeInt(0);
            out.writeLong(Servers.now() / 1000);
            varint(out, 1);
            varint(out, room);
            varint(out, pullType);
            out.writeLong(members.size());
            out.writeLong(0);
            out.writeInt(1);
            varint(out, Math.max(0, members.size() - offset));
            for (Link member : members.subList(Math.min(offset, members.size()), members.size())) {
                out.writeLong(member.uin);
                out.writeInt(3);
                out.writeInt(0);
                varint(out, 0);
                out.writeInt(0);
                out.writeLong(0);
                out.writeInt(1);
                out.writeBytes(member.nickname.getBytes("utf-8"));
                out.writeInt(4);
                varint(out, 0);
                out.writeInt(member.sex);
            }
            return out.toByteArray();
        }

        /** The text of a chat message (HummerMessage bytes) in the form of 390/70: text as it is, faces as "/:<index>:". */
        String text(byte[] message) {
            HummerMessage hummer = new HummerMessage();
            hummer.fromBytes(message);
            StringBuilder text = new StringBuilder();
            for (HummerElement element : hummer.getElements()) {
                text.append(element instanceof FaceElement ? "/:" + ((FaceElement) element).getIndex() + ":" : element.toString());
            }
            return text.toString();
        }

        /** Chat 389/1 (body: int uin, int room; extra: 2-byte length, the message) to every member of the room as 390/70. */
        void chat(long room, byte[] extra) throws IOException {
            ByteArrayInputStream in = new ByteArrayInputStream(extra);
            byte[] message = IOUtils.readWLenData(in, true);
            ProtocolChatMsg.MsgText.Builder text = ProtocolChatMsg.MsgText.newBuilder().setUFlags(0)
                    .setStr(ByteString.copyFrom(text(message), "utf-8"))
                    .setHead(ProtocolChatMsg.TextHead.newBuilder().setColor((int) IOUtils.parseNumber(message, 16, 4, false)));
            byte[] msg = ProtocolChatMsg.MsgInfo.newBuilder().setHead(ProtocolChatMsg.MsgHead.newBuilder().setRandom(random.nextInt()))
                    .setNewMsgBody(ProtocolChatMsg.MsgBody.newBuilder().setText(text)).build().toByteArray();
            byte[] broadcast = ProtocolChatMsg.PublicChatMsgBroadcast.newBuilder().setUin((int) uin).setRoomID((int) room)
                    .setNickName(ByteString.copyFrom(nickname, "utf-8")).setUserType(0).setGender(sex)
                    .setMsg(ByteString.copyFrom(msg)).build().toByteArray();
            PacketWriter out = new PacketWriter();
            out.writeBytes(broadcast);
            for (Link member : members(room)) {
                member.push(390, 70, out.toByteArray());
            }
        }
    }

    static void varint(PacketWriter out, long value) {
        while (value >= 0x80) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
