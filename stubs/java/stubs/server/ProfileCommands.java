// Stand-in for the profile, anchor, room-list, push and audio-config services behind the app's proxy
// server (part of the stand-in servers, called from Proxy for the commands Proxy does not take
// itself). It answers what the main screen sends: profiles 379/5, vouchers 398/2, flags 398/6,
// accounts 593/2 and 593/6 (Protocol0X251Account), push messages 12803/3 and tokens 12803/22
// (pushsvrpb), my anchors 536/4 with subscribe 536/1, unsubscribe 536/2 and subscriber 536/3, online
// anchors 13056/1 (Protocol_0x3300_AnchorOnline), my rooms 381/11, the recommended room types
// 0x3101/6 (ProtocolProxy) and the device audio config 13361/8 (ProtocolAudioConfig). Data:
// stubs/accounts.properties (profile.<uin>, voucher.<uin>, flags.<uin>, anchors.<uin> = the anchors
// the account follows, rooms.<uin> = its rooms),
// stubs/rooms.properties (<room>.anchor = the anchor live in that room, type.<type>.<sub type> = a
// recommended room type's name) and stubs/audio_config.xml
// (the config served under every device's file name). Signatures, QT names, subscriptions and push
// tokens set by the clients are kept in memory.
package stubs.server;

import com.google.protobuf.ByteString;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.protocol.pb.ProtocolAudioConfig;
import com.tencent.qt.base.protocol.pb.Protocol0X251Account;
import com.tencent.qt.base.protocol.pb.Protocol_0x3300_AnchorOnline;
import com.tencent.qt.base.protocol.push.pushsvrpb;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class ProfileCommands {
    final Proxy proxy;
    final Map<Long, String> signatures = new HashMap<Long, String>(), qtnames = new HashMap<Long, String>(),
            tokens = new HashMap<Long, String>();
    final Map<Long, Set<Long>> follows = new HashMap<Long, Set<Long>>();

    ProfileCommands(Proxy proxy) {
        this.proxy = proxy;
    }

    String account(String key, long uin, String otherwise) {
        return proxy.servers.accounts.getProperty(key + "." + uin, otherwise).trim();
    }

    /** nickname, score, sex, head logo; null for an account without a profile. */
    String[] profile(long uin) {
        String line = proxy.servers.accounts.getProperty("profile." + uin);
        return line == null ? null : line.split("\\|", -1);
    }

    synchronized Set<Long> follows(long uin) {
        if (!follows.containsKey(uin)) {
            Set<Long> anchors = new LinkedHashSet<Long>();
            for (String anchor : account("anchors", uin, "").split(",")) {
                if (!anchor.trim().isEmpty()) {
                    anchors.add(Long.parseLong(anchor.trim()));
                }
            }
            follows.put(uin, anchors);
        }
        return follows.get(uin);
    }

    /** The main and sub-room the anchor is live in: where it has joined on the proxy, else the room naming it as anchor. */
    long[] live(long anchor) {
        synchronized (proxy) {
            for (Proxy.Link link : proxy.links) {
                if (link.uin == anchor && link.subRoom != 0) {
                    return new long[] {link.mainRoom, link.subRoom};
                }
            }
        }
        for (String name : proxy.servers.rooms.stringPropertyNames()) {
            if (name.endsWith(".anchor") && proxy.servers.rooms.getProperty(name).trim().equals(String.valueOf(anchor))) {
                long room = Long.parseLong(name.substring(0, name.indexOf('.')));
                return new long[] {room, proxy.number(room, "defaultsub")};
            }
        }
        return null;
    }

    static void tlv(PacketWriter out, int type, byte[] data) throws IOException {
        out.writeByte(type);
        out.writeBytes(data);
    }

    static byte[] number(long value, int width) throws IOException {
        PacketWriter out = new PacketWriter();
        IOUtils.writeNumber(out, value, width, true);
        return out.toByteArray();
    }

    /** The reply to request from link's account, or null where none is due. */
    byte[] answer(Proxy.Link link, ProxyPacket request) throws IOException {
        byte[] payload = request.payload;
        ProtoReader in = new ProtoReader(payload);
        PacketWriter out = new PacketWriter();
        switch (request.command << 8 | request.subCommand) {
        case 379 << 8 | 5: { // u32 my uin, u8 n, n uins, u8 m, m field ids, 0 -> u8 0, u32 time, u8 n, n x (u32 uin, u8 k, k TLVs)
            in.readUInt();
            List<Long> known = new ArrayList<Long>();
            for (int n = in.readByte(); n > 0; n--) {
                long uin = in.readUInt();
                if (profile(uin) != null) {
                    known.add(uin);
                }
            }
            out.writeByte(0);
            out.writeUInt(Servers.now() / 1000);
            out.writeByte(known.size());
            for (long uin : known) {
                String[] profile = profile(uin);
                out.writeUInt(uin);
                out.writeByte(4); // no QT number (9) is kept; an empty field is read as absent
                tlv(out, 1, profile[0].getBytes("utf-8"));
                tlv(out, 4, new byte[] {(byte) Integer.parseInt(profile[2])});
                tlv(out, 128, profile[3].getBytes("utf-8"));
                tlv(out, 200, signature(uin).getBytes("utf-8"));
            }
            break;
        }
        case 398 << 8 | 2: // u32 uin, 0 -> u8 0, u32 uin, u32 vouchers
        case 398 << 8 | 6: { // the same with the account's flags
            long uin = in.readUInt();
            out.writeByte(0);
            out.writeUInt(uin);
            out.writeUInt(Long.parseLong(account(request.subCommand == 2 ? "voucher" : "flags", uin, "0")));
            break;
        }
        case 593 << 8 | 2:
        case 593 << 8 | 6:
            return account(link, Protocol0X251Account.AccountProto.parseFrom(payload)).toByteArray();
        case 12803 << 8 | 3: { // RetrieveMessageExtReq: no push message is kept, the one asked for is told back with nothing in it
            pushsvrpb.RetrieveMessageExtReq asked = pushsvrpb.RetrieveMessageExtReq.parseFrom(payload);
            return pushsvrpb.RetrieveMessageExtResp.newBuilder().setResult(0).setUserId(asked.getUserId())
                    .setMsgType(asked.getMsgType()).setMsgId(asked.getMsgId()).build().toByteArray();
        }
        case 12803 << 8 | 22: { // ReportUserDeviceInfoReq: the device token is kept
            pushsvrpb.ReportUserDeviceInfoReq device = pushsvrpb.ReportUserDeviceInfoReq.parseFrom(payload);
            synchronized (this) {
                tokens.put(link.uin, device.getDevToken());
            }
            return pushsvrpb.ReportUserDeviceInfoRsp.newBuilder().setResult(0).setUserId(link.uin).setDevType(device.getDevType())
                    .setDevToken(device.getDevToken()).setErrMsg("").build().toByteArray();
        }
        case 536 << 8 | 1: // u32 uin, u32 anchor, 0 -> u32 0, u32 anchor
        case 536 << 8 | 2: {
            in.readUInt();
            long anchor = in.readUInt();
            Set<Long> anchors = follows(link.uin);
            synchronized (this) {
                if (request.subCommand == 1) {
                    anchors.add(anchor);
                } else {
                    anchors.remove(anchor);
                }
            }
            out.writeUInt(0);
            out.writeUInt(anchor);
            break;
        }
        case 536 << 8 | 3: { // u32 uin, u32 anchor, u32 room, 0 -> u32 0, u32 anchor, u32 0, u8 follows
            in.readUInt();
            long anchor = in.readUInt();
            out.writeUInt(0);
            out.writeUInt(anchor);
            out.writeUInt(0);
            out.writeByte(follows(link.uin).contains(anchor) ? 1 : 0);
            break;
        }
        case 536 << 8 | 4: { // u32 uin, u32 first, u32 count, 0 -> u32 0, u32 next, u32 total, u32 n, n anchors
            in.readUInt();
            int first = (int) in.readUInt();
            int count = (int) in.readUInt();
            List<Long> anchors;
            synchronized (this) {
                anchors = new ArrayList<Long>(follows(link.uin));
            }
            List<Long> page = anchors.subList(Math.min(first, anchors.size()), Math.min(first + count, anchors.size()));
            out.writeUInt(0);
            out.writeUInt(first + page.size());
            out.writeUInt(anchors.size());
            out.writeUInt(page.size());
            for (long anchor : page) {
                out.writeUInt(anchor);
            }
            break;
        }
        case 13056 << 8 | 1: {
            Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.Builder online = Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.newBuilder().setResult(0);
            for (int anchor : Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq.parseFrom(payload).getUinListList()) {
                long[] rooms = live(anchor & 0xFFFFFFFFL);
                if (rooms != null) {
                    online.addAnchorList(Protocol_0x3300_AnchorOnline.AnchorInfo.newBuilder().setUin(anchor)
                            .setMainRoomId((int) rooms[0]).setSubRoomId((int) rooms[1]));
                }
            }
            return online.build().toByteArray();
        }
        case 381 << 8 | 11: { // u32 uin, u32 0, u8 n, n tags, 0 -> u8 0, u32 next (0: no more), u32 0, u16 n, n x (u32 room, u8 k, k TLVs)
            String[] rooms = account("rooms", in.readUInt(), "").split(",");
            out.writeByte(0);
            out.writeUInt(0);
            out.writeUInt(0);
            out.writeShort(rooms[0].isEmpty() ? 0 : rooms.length);
            for (String id : rooms[0].isEmpty() ? new String[0] : rooms) {
                long room = Long.parseLong(id.trim());
                out.writeUInt(room);
                out.writeByte(4);
                tlv(out, 13, proxy.room(room, "name").getBytes("utf-8"));
                tlv(out, 106, String.valueOf(proxy.number(room, "shortid")).getBytes("utf-8"));
                tlv(out, 114, number(proxy.number(room, "logo"), 8));
                tlv(out, 118, new byte[] {(byte) Math.min(255, proxy.members(room).size())});
            }
            break;
        }
        case 0x3101 << 8 | 6: { // SPullRecommendRoomTypeReq -> SPullRecommendRoomTypeRsp: the room types of the rooms file (type.<type>.<sub type>=name)
            ProtocolProxy.SPullRecommendRoomTypeRsp.Builder types = ProtocolProxy.SPullRecommendRoomTypeRsp.newBuilder().setResult(0);
            for (String name : new TreeSet<String>(proxy.servers.rooms.stringPropertyNames())) {
                String[] key = name.split("\\.");
                if (key.length == 3 && key[0].equals("type")) {
                    types.addTypeList(ProtocolProxy.TypeList.newBuilder().setDwType(Integer.parseInt(key[1])).setDwSubType(Integer.parseInt(key[2]))
                            .setStrTypeName(proxy.servers.rooms.getProperty(name).trim()));
                }
            }
            return types.build().toByteArray();
        }
        case 13361 << 8 | 8: { // GetConfFileByNameReq: result 1 when the client's MD5 is the config's, else 0 with the config
            ProtocolAudioConfig.GetConfFileByNameReq asked = ProtocolAudioConfig.GetConfFileByNameReq.parseFrom(payload);
            byte[] config = Files.readAllBytes(Paths.get(System.getProperty("stubs.audio", "stubs/audio_config.xml")));
            String md5 = md5(config);
            ProtocolAudioConfig.GetConfFileByNameResp.Builder reply = ProtocolAudioConfig.GetConfFileByNameResp.newBuilder()
                    .setConfigFileName(asked.getConfigFileName()).setUin(asked.getUin()).setUuid(asked.getUuid());
            if (asked.getConfigFileMd5Sum().toStringUtf8().equals(md5)) {
                return reply.setResult(1).build().toByteArray();
            }
            return reply.setResult(0).setConfigFile(ByteString.copyFrom(config)).setConfigFileMd5Sum(ByteString.copyFromUtf8(md5))
                    .build().toByteArray();
        }
        default:
            return null;
        }
        return out.toByteArray();
    }

    synchronized String signature(long uin) {
        return signatures.containsKey(uin) ? signatures.get(uin) : "";
    }

    /** 593/2 (the account asked for: QT name, nick, sex, signature) and 593/6 (sets link's QT name or signature; 3 when another account has that name). */
    synchronized Protocol0X251Account.AccountProto account(Proxy.Link link, Protocol0X251Account.AccountProto asked) {
        Protocol0X251Account.AccountProto.Builder reply = Protocol0X251Account.AccountProto.newBuilder().setSubcmd(asked.getSubcmd())
                .setEchoBuf(asked.getEchoBuf());
        if (asked.getSubcmd() == 6) {
            Protocol0X251Account.ModifyAccountReq change = asked.getModifyAccountReq();
            if (change.hasQtname()) {
                for (Map.Entry<Long, String> name : qtnames.entrySet()) {
                    if (name.getValue().equalsIgnoreCase(change.getQtname()) && name.getKey() != link.uin) {
                        return reply.setResult(3).build();
                    }
                }
                qtnames.put(link.uin, change.getQtname());
            }
            if (change.hasSignature()) {
                signatures.put(link.uin, change.getSignature());
            }
            return reply.setResult(0).build();
        }
        long uin = asked.getQueryAccountReq().getUin();
        String[] profile = profile(uin);
        if (profile == null) {
            return reply.setResult(5).build();
        }
        Protocol0X251Account.IDAccount.Builder account = Protocol0X251Account.IDAccount.newBuilder().setQtnick(profile[0])
                .setSex(Integer.parseInt(profile[2])).setSignature(signature(uin));
        if (qtnames.containsKey(uin)) {
            account.setQtname(qtnames.get(uin));
        }
        return reply.setResult(0).setQueryAccountRes(Protocol0X251Account.QueryAccountRes.newBuilder().setUin(uin).setIdAccount(account))
                .build();
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
